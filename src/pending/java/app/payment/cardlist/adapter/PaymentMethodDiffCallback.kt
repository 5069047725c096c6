package app.payment.cardlist.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.PaymentMethodViewObject

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodViewObject>() {

    /**
     * Identity is easyPayNumber, so a changed method with the same number updates its row in
     * place.
     */
    override fun areItemsTheSame(oldItem: PaymentMethodViewObject, newItem: PaymentMethodViewObject): Boolean {
        return oldItem.paymentMethod.easyPayNumber == newItem.paymentMethod.easyPayNumber
    }

    /**
     * Compares only PaymentMethod equality; the view object's selection state is not part of it.
     */
    override fun areContentsTheSame(oldItem: PaymentMethodViewObject, newItem: PaymentMethodViewObject): Boolean {
        return oldItem.paymentMethod == newItem.paymentMethod
    }

}
