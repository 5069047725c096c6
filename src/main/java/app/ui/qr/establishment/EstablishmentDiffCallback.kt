/*
 * Tells ListAdapter how to compare Establishment lists. Matching ids mean the same row, and then
 * equals decides whether that row must be rebound.
 */
package app.ui.qr.establishment

import androidx.recyclerview.widget.DiffUtil
import com.seldetra.entities.Establishment

class EstablishmentDiffCallback : DiffUtil.ItemCallback<Establishment>() {
    override fun areItemsTheSame(oldItem: Establishment, newItem: Establishment) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Establishment, newItem: Establishment) = oldItem == newItem
}
