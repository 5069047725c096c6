/*
 * Animator listener for the back payment card. Elevation drops to 0 when an animation starts and
 * returns to 3 when it ends; cancel and repeat leave it unchanged.
 */
package app.payment.fragment

import android.animation.Animator
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.payment.PayAmiFragment

class PaymentCardBackAnimatorListener (
    private val fragment: PayAmiFragment
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.paymentCardBack.cardElevation = 3f
    }

    override fun onAnimationStart(animator: Animator) {
        fragment.binding.paymentCardBack.cardElevation = 0f
    }

    /**
     * A cancelled animator still calls onAnimationEnd, which restores the elevation to 3.
     */
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
