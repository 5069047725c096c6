/*
 * Lets ListAdapter diff lists. Rows with the same easyPayNumber count as the same item, and such a
 * row is rebound only when its PaymentMethod values differ under equals.
 */
package app.payment.cardlist.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.PaymentMethodObject

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodObject>() {

    override fun areItemsTheSame(oldItem: PaymentMethodObject, newItem: PaymentMethodObject): Boolean {
        return oldItem.paymentMethod.easyPayNumber == newItem.paymentMethod.easyPayNumber
    }

    override fun areContentsTheSame(oldItem: PaymentMethodObject, newItem: PaymentMethodObject): Boolean {
        return oldItem.paymentMethod == newItem.paymentMethod
    }

}
