/*
 * Opens AffiliateInsuranceActivity when the card is tapped.
 */
package app.ui.payment.detail

import com.seldetra.components.cards.informative.InformativeCard
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.PaymentMethodDetailActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceActivity

class InsuranceCardListener(private val activity: PaymentMethodDetailActivity) : InformativeCard.ClickListener {
    override fun onClick(card: InformativeCard) {
        // The payment method and origin are read when the card is tapped, so the screen opens with
        // whatever the activity holds at that moment.
        val paymentMethod = activity.paymentMethod
        AffiliateInsuranceActivity.start(activity, paymentMethod, activity.origin)
    }
}
