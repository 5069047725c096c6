/*
 * Binds PaymentDetail rows into row_payment layouts. Being a ListAdapter, it gets its rows from
 * submitList, and PaymentDetailDiffCallback decides which rows are redrawn. Each bind sets the
 * detail on the binding, then fills the status badge and amount view directly from the detail's
 * fields.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.PaymentDetail
import com.seldetra.seldetra_belrodex.R
import app.databinding.RowPaymentBinding
import java.util.Locale

class PaymentDetailAdapter : ListAdapter<PaymentDetail, PaymentDetailAdapter.DetailHolder>(PaymentDetailDiffCallback()) {

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        val detail = getItem(position)
        holder.binding.setPaymentDetail(detail)
        holder.binding.statusView.badgeBackgroundColor = detail.stateBackgroundColor
        // The dot colour is chosen from the state text in upper case, using Locale.ROOT so the
        // device language cannot change the match. For example "pagado" becomes PAGADO, and any
        // unlisted state, including an empty one, falls to the else colour.
        holder.binding.statusView.badgeDotColor = (
            when (detail.state.uppercase(Locale.ROOT)) {
                "PAGADO" -> "#389E0D"
                "PENDIENTE", "EN PROCESO" -> "#FC9700"
                else -> "#FA0A32"
            }
        )
        holder.binding.statusView.badgeTextNormal = detail.state
        holder.binding.statusView.badgeTextColor = detail.stateColor
        holder.binding.amountView.amount = detail.amount
        holder.binding.amountView.currencySymbol = detail.currency
        // Flushes the setPaymentDetail binding now, so it is applied in the same pass as the badge
        // and amount fields that were set directly above.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        val binding = DataBindingUtil.inflate<RowPaymentBinding>(LayoutInflater.from(parent.context),
                R.layout.row_payment, parent, false)
        return DetailHolder(binding)
    }

    class DetailHolder(val binding: RowPaymentBinding) : RecyclerView.ViewHolder(binding.root)
}
