/*
 * Shows a list of Establishment items in a RecyclerView. Each row's layout is inflated through
 * data binding. Lists are handed in through ListAdapter's submitList and compared with
 * EstablishmentDiffCallback, so only changed rows are rebound.
 */
package app.ui.qr.establishment

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EstablishmentBinding
import com.seldetra.entities.Establishment

class EstablishmentAdapter : ListAdapter<Establishment, RecyclerView.ViewHolder>(EstablishmentDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView. The parent is still used so
        // the row's layout params come from it.
        val binding: EstablishmentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recycler_item_qr_establishment, parent, false)
        return EstablishmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as EstablishmentViewHolder).binding.setEstablishment(item)
        // Applies the new item at once, rather than on the next frame, so a recycled row never
        // draws the previous item's values.
        holder.binding.executePendingBindings()
    }

    class EstablishmentViewHolder(val binding: EstablishmentBinding) : RecyclerView.ViewHolder(binding.root)
}
