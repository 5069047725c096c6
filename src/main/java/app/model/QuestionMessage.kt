/*
 * Pairs a question with a message; toDisplayText puts each on its own line.
 */
package app.model

class QuestionMessage (
    var active: Boolean,
    var question: String,
    var message: String,
) {

    fun toDisplayText(): String {
        return "$question\n$message"
    }

}
