/*
 * Tells ListAdapter how to compare answer lists: rows are matched by answer id, and a matched row
 * is redrawn when its view objects are not equal.
 */
package app.assistance.answer

import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.AssistanceAnswerViewObject

internal class AnswerDiffCallback : DiffUtil.ItemCallback<AssistanceAnswerViewObject>() {

    override fun areItemsTheSame(
        oldItem: AssistanceAnswerViewObject,
        newItem: AssistanceAnswerViewObject
    ): Boolean {
        // Identity is the answer id, so a new name or description on the same id counts as a
        // content change, not as a different item.
        return oldItem.answer.id == newItem.answer.id
    }

    override fun areContentsTheSame(
        oldItem: AssistanceAnswerViewObject,
        newItem: AssistanceAnswerViewObject
    ): Boolean {
        // Relies on the equals of AssistanceAnswerViewObject.
        return oldItem == newItem
    }
}
