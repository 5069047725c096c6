/*
 * Shrinks a view's visible area to nothing by running a circular reveal in reverse, then calls
 * onRevealEnd when the animation ends. If the view is not attached to a window when run executes,
 * nothing animates and onRevealEnd is never called.
 */
package app.overlay.reveal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.max

class CircularRevealEndRunnable(
    private val view: View, private val durationMillis: Long, val onRevealEnd: () -> Unit
) : Runnable {

    override fun run() {
        if (view.isAttachedToWindow) {
            val cx = view.width / 2
            val cy = view.height / 2
            // The clip starts at radius max(width, height) around the center, for example 300 for
            // a 200 by 300 view, and shrinks to 0.
            val animator = ViewAnimationUtils.createCircularReveal(
                view, cx, cy, max(view.width, view.height).toFloat(), 0f
            )
            animator.duration = durationMillis
            animator.start()

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onRevealEnd()
                }
            })
        }
    }
}
