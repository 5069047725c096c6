/*
 * Row click handler that passes the answer and position captured when the row was bound to the
 * holder's CheckedAnswerListener, ignoring the clicked view.
 */
package app.assistance.answer

import android.view.View
import app.ui.viewobject.AssistanceAnswerViewObject

internal class CheckedAnswerClickListener(
    private val parent: CheckedAnswerAdapter.CheckedAnswerViewHolder,
    private val answer: AssistanceAnswerViewObject,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        parent.listener.onAnswerChecked(answer, position)
    }
}
