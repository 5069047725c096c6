/*
 * Shows Step items in a RecyclerView. Each row is bound through PaymentResultBinding inflated from
 * recycler_item_qr_how. List changes are compared by QrHowDiffCallback before rows are rebound.
 */
package app.ui.qr.how

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentResultBinding
import app.model.Step

class QrHowAdapter : ListAdapter<Step, RecyclerView.ViewHolder>(QrHowDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Does not attach the row to the parent, since the RecyclerView adds it itself.
        val binding: PaymentResultBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recycler_item_qr_how, parent, false)
        return QrHowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as QrHowViewHolder).binding.setPaymentResult(item)
        // Forces the binding to run now so the recycled row shows this position's Step
        // immediately.
        holder.binding.executePendingBindings()
    }

    class QrHowViewHolder(val binding: PaymentResultBinding) : RecyclerView.ViewHolder(binding.root)
}
