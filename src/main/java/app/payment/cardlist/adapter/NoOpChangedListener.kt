/*
 * Change listener that ignores every call; it is the adapter's default.
 */
package app.payment.cardlist.adapter

import com.seldetra.entities.payment.PaymentMethod

object NoOpChangedListener : OnPaymentMethodChangedListener {
    override fun onPaymentMethodChanged(paymentMethod: PaymentMethod) {
    }
}
