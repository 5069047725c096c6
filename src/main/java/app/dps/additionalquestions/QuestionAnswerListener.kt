/*
 * Callback through which a question page hands its answer to its owner.
 */
package app.dps.additionalquestions

interface QuestionAnswerListener {
    fun onAnswer(answer: QuestionAnswer)
}
