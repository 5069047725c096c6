/*
 * Shows payment dues plans as rows with two text fields, one row per PaymentDuesPlan, using
 * PaymentDuesDiffCallback for diffing. Each row gets a currency-prefixed formatted amount and the
 * plan's text.
 */
package app.payment.dues

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.formatAmount
import app.databinding.DualTextBinding
import com.seldetra.entities.Currency
import com.seldetra.entities.financing.PaymentDuesPlan
import com.seldetra.seldetra_belrodex.R

class DuesPlanAdapter : ListAdapter<PaymentDuesPlan, DuesPlanAdapter.DuesViewHolder>(PaymentDuesDiffCallback()) {
    /**
     * This is read only at bind time and assigning it triggers no refresh, so rows already bound
     * keep their old prefix until they are rebound.
     */
    var currency: Currency? = null

    override fun onBindViewHolder(holder: DuesViewHolder, position: Int) {
        val dues = getItem(position)
        // The property is copied once so that both parts of the row text use the same value.
        val currency = currency
        with(holder) {
            binding.executePendingBindings()
            binding.run {
                // With currencyType "USD" the text is "USD " followed by the formatted amount. A
                // null currency or a null type leaves only the amount.
                duesAmount.text = "${currency?.currencyType?.let { "$it " } ?: ""}${dues.amount.formatAmount()}"
                duesName.text = dues.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuesViewHolder {
        return DuesViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_payment_dues, parent, false
            )
        )
    }

    class DuesViewHolder(val binding: DualTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
