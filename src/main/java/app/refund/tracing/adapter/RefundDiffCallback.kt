/*
 * Tells the paging adapter how to diff refund rows. Two rows are the same item when their idRefund
 * values match, and unchanged when their refundTracing objects are equal.
 */
package app.refund.tracing.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.RefundTracingObject

class RefundDiffCallback : DiffUtil.ItemCallback<RefundTracingObject>() {
    override fun areContentsTheSame(oldItem: RefundTracingObject, newItem: RefundTracingObject) =
        oldItem.refundTracing == newItem.refundTracing

    override fun areItemsTheSame(oldItem: RefundTracingObject, newItem: RefundTracingObject) =
        oldItem.refundTracing.idRefund == newItem.refundTracing.idRefund
}
