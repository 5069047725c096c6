/*
 * Drops the front card face's elevation to 0 for the length of an animation and restores it to 3
 * when the animation ends. Because Animator also calls onAnimationEnd after a cancel, a cancel
 * restores it too.
 */
package app.soat.payment.create.navigation

import android.animation.Animator
import com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.create.CreatePaymentCardFragment

class FrontCardElevationListener(private val fragment: CreatePaymentCardFragment): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.paymentCardFront.cardElevation = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.paymentCardFront.cardElevation = 3f
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
