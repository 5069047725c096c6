package app.core.kit.extensions.recycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.cards.swipe.SwipeAction
import app.cards.swipe.SwipeActionCallback

private const val SWIPE_ACTION_WIDTH_DP = 80

/**
 * Swipe a row of this list to the left to uncover its action buttons; fillActions adds the
 * actions each row shows. The callback attaches itself to the list.
 */
fun RecyclerView.addButtonsSwipe(context: Context, fillActions: (MutableList<SwipeAction>) -> Unit) {
    val actionWidth = (SWIPE_ACTION_WIDTH_DP * context.resources.displayMetrics.density).toInt()
    object : SwipeActionCallback(context, this, actionWidth) {
        override fun initActions(viewHolder: RecyclerView.ViewHolder, buffer: MutableList<SwipeAction>) {
            fillActions(buffer)
        }
    }
}
