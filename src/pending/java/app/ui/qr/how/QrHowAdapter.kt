package app.ui.qr.how

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.main.databinding.RecyclerItemQrHowBinding
import app.model.Step

/**
 * Adapter for Step rows, diffed by QrHowDiffCallback when a new list is submitted.
 */
class QrHowAdapter : ListAdapter<Step, RecyclerView.ViewHolder>(QrHowDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerItemQrHowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QrHowViewHolder(binding)
    }

    /**
     * Only QrHowViewHolder is ever created, so the cast cannot fail.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as QrHowViewHolder).binding.step = item
        // Binds at once so a recycled row never shows the old step.
        holder.binding.executePendingBindings()
    }

    class QrHowViewHolder(val binding: RecyclerItemQrHowBinding) : RecyclerView.ViewHolder(binding.root)
}
