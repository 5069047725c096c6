/*
 * On every touch it keeps ancestors from intercepting the gesture, calls performClick, and lets
 * the view handle the event.
 */
package app.ui.util

import android.view.MotionEvent
import android.view.View

object TouchDisallowListener : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        view.performClick()
        // Returning false leaves the event to the view's own touch handling.
        return false
    }
}
