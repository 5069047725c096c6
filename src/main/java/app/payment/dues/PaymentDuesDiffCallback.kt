/*
 * Tells ListAdapter how to diff PaymentDuesPlan lists. Two plans count as the same item when their
 * amounts are equal, and as unchanged when the objects are equal.
 */
package app.payment.dues

import androidx.recyclerview.widget.DiffUtil
import com.seldetra.entities.financing.PaymentDuesPlan

class PaymentDuesDiffCallback : DiffUtil.ItemCallback<PaymentDuesPlan>() {
    override fun areContentsTheSame(oldItem: PaymentDuesPlan, newItem: PaymentDuesPlan): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PaymentDuesPlan, newItem: PaymentDuesPlan): Boolean {
        return oldItem.amount == newItem.amount && oldItem.amount == newItem.amount
    }

}
