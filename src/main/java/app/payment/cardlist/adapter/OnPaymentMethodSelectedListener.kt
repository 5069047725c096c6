package app.payment.cardlist.adapter

import com.seldetra.entities.payment.PaymentMethod

/**
 * Receives the chosen method when the adapter runs in CARD_LIST_DEFAULT mode.
 */
interface OnPaymentMethodSelectedListener {
    fun onPaymentMethodSelected(paymentMethod: PaymentMethod)
}
