/*
 * Callback for a payment method picked from the list.
 */
package app.ui.payment.method

import app.ui.viewobject.PaymentMethodObject

interface PaymentMethodListener {
    fun onMethodSelected(method: PaymentMethodObject)
}
