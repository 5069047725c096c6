/*
 * Selection listener that does nothing; the adapter uses it as its default.
 */
package app.payment.cardlist.adapter

import com.seldetra.entities.payment.PaymentMethod

object NoOpSelectedListener : OnPaymentMethodSelectedListener {
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
    }
}
