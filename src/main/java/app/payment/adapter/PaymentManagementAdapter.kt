/*
 * Lists PaymentManagement items in recycler_payment_management rows. The one click listener given
 * to the adapter is handed to every holder, and each bind puts the holder's item and that listener
 * into the row's binding. This class never calls onItemClicked; only the layout can.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPaymentManagementBinding
import app.model.PaymentManagement
import com.seldetra.seldetra_belrodex.R

class PaymentManagementAdapter(private val listener: PaymentClickListener) : RecyclerView.Adapter<PaymentManagementAdapter.ManagementHolder>() {

    /**
     * Replacing this list does not notify the adapter; a notify call must follow, or the shown
     * rows stay out of date.
     */
    var payments: List<PaymentManagement> = ArrayList()

    override fun getItemCount() = payments.size

    override fun onBindViewHolder(holder: ManagementHolder, position: Int) {
        val management = payments[position]
        holder.binding.user = management
        // The listener goes into the layout variable named profile, and the item goes into the one
        // named user.
        holder.binding.profile = holder.listener
        // Applies both variables at once, so a recycled row never shows its previous item.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagementHolder {
        val binding = DataBindingUtil.inflate<RecyclerPaymentManagementBinding>(LayoutInflater.from(parent.context),
                R.layout.recycler_payment_management, parent, false)
        return ManagementHolder(binding, listener)
    }

    class ManagementHolder(val binding: RecyclerPaymentManagementBinding, val listener: PaymentClickListener) : RecyclerView.ViewHolder(binding.root)

    interface PaymentClickListener {
        fun onItemClicked(payment: PaymentManagement)
    }

}
