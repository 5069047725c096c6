/*
 * Sealed answer type whose one case pairs a question name with a Boolean.
 */
package app.dps.additionalquestions

sealed class QuestionAnswer {
    data class SingleAnswer( val questionName: String, val answer: Boolean) : QuestionAnswer()
}
