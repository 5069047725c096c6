/*
 * Describes one swipe button's color, icon or text, and listener; SwipeActionCallback fills
 * position and bounds each time it draws it.
 */
package app.cards.swipe

import android.content.Context
import android.graphics.RectF
import com.seldetra.seldetra_belrodex.R

class SwipeAction(
    val context: Context,
    val color: Int = context.getColor(R.color.R700),
    val iconRes: Int = 0,
    val text: String = "",
    val textSize: Float = 0f,
    val listener: SwipeActionListener
) {
    var position: Int = 0
    var bounds: RectF? = null
}
