/*
 * Row click handler that passes the position it was built with to the holder's AnswerListener and
 * ignores the clicked view.
 */
package app.assistance.answer

import android.view.View

internal class AnswerClickListener(
    private val parent: AnswerAdapter.AnswerViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        parent.listener.onAnswerClick(position)
    }
}
