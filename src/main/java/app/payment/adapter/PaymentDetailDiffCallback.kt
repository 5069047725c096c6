/*
 * Tells DiffUtil that two PaymentDetail entries are the same row when their numbers match, and
 * unchanged only when equals reports them equal.
 */
package app.payment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.seldetra.entities.PaymentDetail

class PaymentDetailDiffCallback : DiffUtil.ItemCallback<PaymentDetail>() {

    override fun areItemsTheSame(oldItem: PaymentDetail, newItem: PaymentDetail) = oldItem.number == newItem.number

    override fun areContentsTheSame(oldItem: PaymentDetail, newItem: PaymentDetail) = oldItem == newItem

}
