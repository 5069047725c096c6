package soat.payment.select

import android.view.View
import com.dynatrace.android.callback.CallbackCore

/**
 * Forwards checkbox taps to the holder's listener, wrapped in user-action tracking.
 */
class PaymentMethodClickListener  (
    private val parent: PaymentMethodViewHolder,
    position: Int,
    private val paymentMethod: SelectablePaymentMethod
): View.OnClickListener {

    override fun onClick(view: View?) {
        // Dynatrace user-action tracking around the click
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            // Reports the position currently stored in the holder
            parent.listener.onPaymentMethodSelected(paymentMethod, parent.position)
        } finally {
            // This sits in finally so the tracked action is always closed, even if the selection
            // callback throws.
            CallbackCore.e(type)
        }
    }
}
