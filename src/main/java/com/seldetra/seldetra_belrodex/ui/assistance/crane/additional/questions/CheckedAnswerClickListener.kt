/*
 * Click callback for a checked-answer row that at once forwards the answer view object and its
 * position to the holder's listener through onAnswerChecked, with no delay.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions

import android.view.View
import app.assistance.answer.CheckedAnswerAdapter
import app.ui.viewobject.AssistanceAnswerViewObject

internal class CheckedAnswerClickListener(
  val holderListener: CheckedAnswerAdapter.CheckedAnswerViewHolder,
  val answer: AssistanceAnswerViewObject,
  val position: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        this.holderListener.listener.onAnswerChecked(this.answer, this.position)
    }
}
