/*
 * Lists payment quotes as checkable rows. Each row shows two texts: the rowState label followed by
 * the quote's formatted expiration date, and the currency followed by the formatted amount. On
 * every bind the checkbox gets a new PaymentQuoteCheckListener that records the check and calls
 * the callback passed in. The quotes list is a plain var, so assigning it does not by itself
 * refresh the RecyclerView.
 */
package app.ui.payment.quote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.formatAmount
import app.databinding.CheckableRowBinding
import app.ui.viewobject.PaymentQuoteViewObject
import com.seldetra.seldetra_belrodex.R

class PaymentQuoteAdapter(
    private val rowState: String,
    private val paymentQuoteListener: (PaymentQuoteViewObject) -> Unit
) : RecyclerView.Adapter<PaymentQuoteAdapter.QuoteHolder>() {
    /**
     * Starts empty, so the list shows no rows until a caller assigns quotes.
     */
    var quotes: List<PaymentQuoteViewObject> = ArrayList()

    override fun getItemCount() = quotes.size

    override fun onBindViewHolder(holder: QuoteHolder, position: Int) {

        val paymentQuoteViewObject = quotes[position]
        holder.binding.setItem(paymentQuoteViewObject)

        val voucherExpirationDate = holder.binding.valueText
        // Label and date are joined by one space; for example a rowState of "Due" gives "Due " and
        // then the formatted date.
        val voucherExpirationDateText = "${holder.rowState} ${paymentQuoteViewObject.payment.getFormattedExpirationDate()}"
        voucherExpirationDate.text = voucherExpirationDateText

        val paymentValue = holder.binding.labelText
        val payment = paymentQuoteViewObject.payment
        // Currency code, one space, then formatAmount's rendering of the amount.
        val paymentValueText = "${payment.currency} ${payment.amount.formatAmount()}"
        paymentValue.text = paymentValueText

        val quoteCheckBox = holder.binding.checkBox
        // Set last, so the listener for this position's quote replaces the one a recycled holder
        // kept for an earlier quote.
        quoteCheckBox.setOnCheckedChangeListener(PaymentQuoteCheckListener(holder, paymentQuoteViewObject))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteHolder {
        val binding: CheckableRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_payment_quote, parent, false
        )
        // The holder carries rowState and the callback, so the check listener can reach the
        // callback through the holder alone.
        return QuoteHolder(binding, rowState, paymentQuoteListener)
    }
    class QuoteHolder(
        val binding: CheckableRowBinding,
        val rowState: String,
        val paymentQuoteListener: (PaymentQuoteViewObject) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
