/*
 * Callback contract a selection list uses to report a change of chosen answer, with the new index
 * and the previous one, which is -1 when nothing was chosen before.
 */
package app.assistance.answer

import app.ui.viewobject.AssistanceAnswerViewObject

interface AnswerChangeListener {


    fun onAnswerChanged(
        answer: AssistanceAnswerViewObject,
        newPosition: Int,
        oldPosition: Int
    )
}
