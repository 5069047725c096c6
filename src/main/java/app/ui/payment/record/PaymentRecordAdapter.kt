/*
 * Shows a read-only list of PaymentDetail records, one row per detail. Binding sets the whole
 * detail on the row and also copies values into two custom views: currency and amount go to the
 * amount view, and the state text and colors go to the badge. The list is a plain var, so
 * replacing it does not notify the RecyclerView.
 */
package app.ui.payment.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerPaymentRecordBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.entities.PaymentDetail

class PaymentRecordAdapter : RecyclerView.Adapter<PaymentRecordAdapter.RecordHolder>() {
    var paymentDetails: List<PaymentDetail> = ArrayList()

    override fun getItemCount(): Int {
        return paymentDetails.size
    }

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        paymentDetails[position].also { payment ->
            holder.binding.setPaymentDetail(payment)
            holder.binding.amount.currencySymbol = payment.currency
            holder.binding.amount.amount = payment.amount
            holder.binding.badges.badgeTextColor = payment.stateColor
            holder.binding.badges.badgeText = payment.state
            holder.binding.badges.badgeBackgroundColor = payment.stateBackgroundColor
            // The dot uses stateColor, the same color as the badge text.
            holder.binding.badges.badgeDotColor = payment.stateColor
        }
        // Applies the bindings now, so recycled rows never show an earlier record.
        holder.binding.executePendingBindings()
    }

    /**
     * Inflates the row layout and wraps the binding through the RecordHolder constructor
     * reference.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DataBindingUtil.inflate<RecyclerPaymentRecordBinding>(LayoutInflater.from(parent.context), R.layout.recycler_payment_record, parent, false)
        .let(::RecordHolder)

    class RecordHolder(val binding: RecyclerPaymentRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
