/*
 * Lists payment cards in a RecyclerView with at most one marked selected. Rows are
 * PaymentMethodViewHolders inflated from row_soat_card; the adapter is passed as each holder's
 * listener, so a checkbox click returns to onPaymentMethodSelected, which resets the flags, stores
 * the choice and redraws every row.
 */
package soat.payment.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import com.seldetra.seldetra_belrodex.R

class PaymentMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaymentMethodViewHolder.OnPaymentMethodSelectedListener{

    var paymentMethods: MutableList<SelectablePaymentMethod> = mutableListOf()
    var selectedMethod: SelectablePaymentMethod? = null

    override fun getItemCount() = paymentMethods.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInfater = LayoutInflater.from(parent.context)
        val inflate: CheckableItemBinding = DataBindingUtil.inflate(layoutInfater, R.layout.row_soat_card, parent, false)
        return PaymentMethodViewHolder(inflate, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewModel = paymentMethods[position]
        (holder as PaymentMethodViewHolder).bind(itemViewModel, position)
    }

    /**
     * Clearing every flag first leaves only the row at position checked, e.g. picking 2 after 0
     * leaves only index 2 true.
     */
    override fun onPaymentMethodSelected(paymentMethod: SelectablePaymentMethod, position: Int) {
        paymentMethods.forEach { it.isSelected = false }
        paymentMethods[position].isSelected = true
        this.selectedMethod = paymentMethod
        notifyDataSetChanged()
    }
}
