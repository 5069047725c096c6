/*
 * Callback for a tap on a checkable answer, carrying the answer object and its adapter position.
 */
package app.assistance.answer

import app.ui.viewobject.AssistanceAnswerViewObject

interface CheckedAnswerListener {

    fun onAnswerChecked(answer: AssistanceAnswerViewObject, position: Int)
}
