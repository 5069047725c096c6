package app.payment.cardlist.adapter

import com.seldetra.entities.payment.PaymentMethod

/**
 * Receives the chosen method when the adapter runs in CARD_AFFILIATE mode.
 */
interface OnPaymentMethodChangedListener {
    fun onPaymentMethodChanged(paymentMethod: PaymentMethod)
}
