/*
 * Callback for a tap on an answer row that reports only the row's adapter position.
 */
package app.assistance.answer

interface AnswerListener {

    fun onAnswerClick(position: Int)
}
