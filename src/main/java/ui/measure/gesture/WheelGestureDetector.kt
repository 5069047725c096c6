/*
 * Extends the platform gesture detector so that a finger release it leaves unhandled still stops
 * the wheel's fling and refreshes the wheel's selection.
 */
package ui.measure.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class WheelGestureDetector(
    context: Context,
    val listener: WheelScrollListener
) : GestureDetector(context, listener) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val handled = super.onTouchEvent(event)
        // This covers, for example, lifting the finger after a drag that was too slow to count as
        // a fling.
        if (!handled && event?.action == MotionEvent.ACTION_UP) {
            listener.scroller.forceFinished(true)
            listener.refreshSelection()
            return true
        }
        return handled
    }
}
