/*
 * Single-method contract that the adapter implements and passes to each row's binding.
 */
package app.payment.cardlist.adapter

import app.ui.viewobject.PaymentMethodObject

interface PaymentMethodObservable {
    fun observe(item: PaymentMethodObject)
}
