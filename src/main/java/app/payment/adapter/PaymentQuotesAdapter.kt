/*
 * Shows a list of PaymentState entries in recycler_payment_quotes rows, with the divider visible
 * only under the last entry. The list is assigned directly and is not diffed, so any change needs
 * a notify call from the caller.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.show
import app.databinding.PaymentStateBinding
import com.seldetra.entities.PaymentState
import com.seldetra.seldetra_belrodex.R

class PaymentQuotesAdapter : RecyclerView.Adapter<PaymentQuotesAdapter.QuotesHolder>() {

    var paymentStates: List<PaymentState> = ArrayList()

    override fun getItemCount() = paymentStates.size

    override fun onBindViewHolder(holder: QuotesHolder, position: Int) {
        val currentItem = paymentStates[position]
        // For three states, only position 2 equals size minus one, so only that row shows its
        // divider.
        val lastItem = paymentStates.size - 1 == position
        holder.binding.setPaymentState(currentItem)
        // Both branches set visibility because holders are recycled: a holder that was once the
        // last row would otherwise keep its divider.
        if (lastItem) {
            holder.binding.divider.show()
        } else {
            holder.binding.divider.visibility = View.GONE
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotesHolder {
        val binding = DataBindingUtil.inflate<PaymentStateBinding>(LayoutInflater.from(parent.context),
            R.layout.recycler_payment_quotes, parent, false)
        return QuotesHolder(binding)
    }

    class QuotesHolder(val binding: PaymentStateBinding) : RecyclerView.ViewHolder(binding.root)

}
