/*
 * Lets ListAdapter work out payment-method list updates. Rows count as the same item when their
 * easy-pay numbers match. A matched row is redrawn only when its wrapped paymentMethod differs by
 * equals, so other fields of the view object are not compared.
 */
package app.ui.payment.method

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.PaymentMethodObject

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodObject>() {
    override fun areItemsTheSame(
        oldItem: PaymentMethodObject,
        newItem: PaymentMethodObject
    ): Boolean {
        // Rows are the same item when their easy-pay numbers match.
        return oldItem.paymentMethod.easyPayNumber == newItem.paymentMethod.easyPayNumber
    }

    /**
     * Silences the lint warning about comparing contents with == here.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: PaymentMethodObject,
        newItem: PaymentMethodObject
    ): Boolean {
        return oldItem.paymentMethod == newItem.paymentMethod
    }

}
