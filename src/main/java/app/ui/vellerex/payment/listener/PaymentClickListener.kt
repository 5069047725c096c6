package app.ui.vellerex.payment.listener

import android.view.View
import com.seldetra.payment.entities.RolType
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay.PaymentFlexActivity

/**
 * A custom click listener for handling click events within the context of a
 * [PaymentFlexActivity].
 */
class PaymentClickListener(private val activity: PaymentFlexActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks do nothing until the activity has a coverageFlex.
        activity.coverageFlex?.run {
            activity.setPayButtonLoading(false)
            // Flex payments always go as RolType.FLEX, not subscribed, with processing false.
            activity.paymentMethodViewModel.pay(
                card = activity.card,
                person = activity.person,
                order = activity.order,
                reference = activity.reference,
                rol = RolType.FLEX,
                subscribed = false,
                processing = false
            )
        }
    }
}
