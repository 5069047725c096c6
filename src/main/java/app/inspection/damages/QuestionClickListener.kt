/*
 * Forwards a row click to the holder's listener, passing the position captured when the row was
 * bound.
 */
package app.inspection.damages

import android.view.View

class QuestionClickListener(holder: QuestionAdapter.QuestionViewHolder, position: Int): View.OnClickListener {
        val listener = holder
        val position = position

        override fun onClick(view: View?) {
            listener.listener(position)
        }
    }
