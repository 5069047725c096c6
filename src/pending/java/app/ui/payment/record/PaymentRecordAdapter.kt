package app.ui.payment.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPaymentRecordBinding
import com.seldetra.entities.PaymentDetail

class PaymentRecordAdapter : RecyclerView.Adapter<PaymentRecordAdapter.RecordHolder>() {
    /**
     * Assigning a new list does not notify the adapter; callers must refresh it after replacing
     * paymentDetails.
     */
    var paymentDetails: List<PaymentDetail> = ArrayList()

    override fun getItemCount(): Int {
        return paymentDetails.size
    }

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        paymentDetails[position].also { payment ->
            holder.binding.setPaymentDetail(payment)
            holder.binding.amount.setCurrencySymbol(payment.currency)
            holder.binding.amount.setAmount(payment.amount)
            holder.binding.badges.setBadgeTextColor(payment.stateColor)
            holder.binding.badges.setBadgeText(payment.state)
            holder.binding.badges.setBadgeBackgroundColor(payment.stateBackgroundColor)
            holder.binding.badges.setBadgeDotColor(payment.stateColor)
        }
        // Flushes the binding now, so the row shows this item's values when it is laid out instead
        // of on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecyclerPaymentRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let(::RecordHolder)

    class RecordHolder(val binding: RecyclerPaymentRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
