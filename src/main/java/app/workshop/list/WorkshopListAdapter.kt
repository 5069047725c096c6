/*
 * Shows workshops as data-bound cards in a RecyclerView. The mutable workshops list supplies both
 * the item count and each row's data, and every view holder carries its binding plus the click
 * callback. Binding a row sets its workshop, a delayed click listener that hands that workshop to
 * the callback, and the address visibility.
 */
package app.workshop.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setDelayedClickListener
import app.assistance.sel.question.toVisibility
import app.databinding.WorkshopBinding
import com.seldetra.entities.Workshop
import com.seldetra.seldetra_belrodex.R

/**
 * Adapter of workshop cards with an item click listener.
 *
 * @property itemClickListener called with the clicked [Workshop].
 */
class WorkshopListAdapter(
    val itemClickListener: (Workshop) -> Unit
) : RecyclerView.Adapter<WorkshopListAdapter.WorkshopViewHolder>() {
    /**
     * Workshops shown by the adapter.
     */
    var workshops: MutableList<Workshop> = mutableListOf()

    /**
     * The count reads workshops directly, so edits to the list appear only after a notify call on
     * the adapter.
     */
    override fun getItemCount() = workshops.size

    override fun onBindViewHolder(holder: WorkshopViewHolder, position: Int) {
        workshops[position].also { workshop ->
            holder.binding.workshop = workshop
            // The lambda captures the workshop bound now, so a recycled row reports the item
            // currently at its position.
            holder.binding.root.setDelayedClickListener { holder.itemClickListener(workshop) }
            // Address visibility follows whether altitude exceeds 0.0, so an altitude of 0.0 or
            // below takes the false branch of toVisibility.
            holder.binding.addressText.visibility = (workshop.altitude > 0.0).toVisibility()
        }
    }

    /**
     * Inflates row_workshop_cards with attachToRoot set to false, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WorkshopViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_workshop_cards,
                parent,
                false
            ),
            itemClickListener
        )

    /**
     * Keeps the adapter's own callback, which onBindViewHolder invokes through the holder.
     */
    class WorkshopViewHolder(
        val binding: WorkshopBinding,
        val itemClickListener: (Workshop) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
