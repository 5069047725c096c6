/*
 * Extends SwipeActionCallback but adds no swipe actions of its own. Only the three base arguments
 * are forwarded to the superclass, and initActions leaves the buffer untouched.
 */
package u.a.b.text.clicks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.cards.swipe.SwipeAction
import app.cards.swipe.SwipeActionCallback

class ListItemHolder(recyclerView: RecyclerView, val callback: (position: Any?) -> Unit, val context: Context,
                     index: Int,
                     baseContext: Context,
                     baseRecyclerView: RecyclerView,
                     baseIndex: Int) :
    SwipeActionCallback(baseContext, baseRecyclerView, baseIndex) {

    /** The rows get no swipe actions of their own. */
    override fun initActions(viewHolder: RecyclerView.ViewHolder, buffer: MutableList<SwipeAction>) {
    }
}
