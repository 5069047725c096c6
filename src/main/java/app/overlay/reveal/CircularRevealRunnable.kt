/*
 * Grows a view from its center into full view with a circular reveal, the reverse of
 * CircularRevealEndRunnable, and does nothing when the view is not attached to a window.
 */
package app.overlay.reveal

import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.max

class CircularRevealRunnable(
    private val view: View, private val durationMillis: Long
) : Runnable {

    override fun run() {
        if (view.isAttachedToWindow) {
            // Visibility is set before the animator starts so that the growing clip is drawn.
            view.visibility = View.VISIBLE
            val cx = view.width / 2
            val cy = view.height / 2
            val animator = ViewAnimationUtils.createCircularReveal(
                view, cx, cy, 0f, max(view.width, view.height).toFloat()
            )
            animator.duration = durationMillis
            animator.start()
        }
    }
}
