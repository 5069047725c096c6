/*
 * Turns flings that are long, fast and close to horizontal into left or right swipe callbacks.
 */
package app.ui.util

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.atan2

class SwipeGestureListener(private val listener: OnSwipeListener): GestureDetector.SimpleOnGestureListener() {
    private val SWIPE_THRESHOLD = 400
    private val SWIPE_VELOCITY_THRESHOLD = 200
    private val MAX_VARIANCE = 37.0
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        pVelocityX: Float,
        pVelocityY: Float
    ): Boolean {

            synchronized(this){
                val distX: Float = e1.x - e2.x
                val distY: Float = e1.y - e2.y

                // Angle from horizontal, 0 to 90 degrees; for example 500 px across and 300 px
                // down gives about 31°, under the 37° limit.
                val angle = Math.toDegrees(atan2(abs(e1.y - e2.y).toDouble(), abs(e1.x - e2.x).toDouble()))
                // All four tests must pass: angle under 37°, more horizontal than vertical travel,
                // over 400 px across and over 200 px/s horizontal speed; otherwise false leaves
                // the fling unconsumed.
                if (angle < MAX_VARIANCE && abs(distX) > abs(distY) && abs(distX) > SWIPE_THRESHOLD && abs(
                        pVelocityX
                    ) > SWIPE_VELOCITY_THRESHOLD
                ) {
                    // distX is start minus end, so a positive value means the finger moved left.
                    if (distX > 0) {
                        listener?.onSwipeLeft()
                    } else {
                        listener?.onSwipeRight()
                    }
                } else {
                    return false
                }
            }
        return true
    }

    /**
     * GestureDetector delivers onFling for a gesture only if onDown returns true.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }


}
