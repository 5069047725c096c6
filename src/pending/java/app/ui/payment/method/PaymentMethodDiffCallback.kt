package app.ui.payment.method

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.PaymentMethodObject

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodObject>() {
    override fun areItemsTheSame(
        oldItem: PaymentMethodObject,
        newItem: PaymentMethodObject
    ): Boolean {
        // Rows are the same item when their payment method ids match.
        return oldItem.paymentMethod.id == newItem.paymentMethod.id
    }

    /**
     * Lint warning is suppressed; content changes are detected only through paymentMethod's
     * equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: PaymentMethodObject,
        newItem: PaymentMethodObject
    ): Boolean {
        return oldItem.paymentMethod == newItem.paymentMethod
    }

}
