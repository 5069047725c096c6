/*
 * Shows places in a RecyclerView, and each row is bound to a PlaceViewObject through data binding.
 * Lists are diffed by PlaceDiffCallback, so when a new list is submitted, rows are matched by
 * place id. Each bind attaches a PlaceClickListener that reports the row's item to the selection
 * listener held by the view holder.
 */
package app.ui.searchplace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectorBinding
import app.ui.viewobject.PlaceViewObject
import com.seldetra.seldetra_belrodex.R

class PlaceAdapter(
    private val listener: PlaceSelectionListener
) : ListAdapter<PlaceViewObject, PlaceAdapter.PlaceViewHolder>(
    PlaceDiffCallback()
) {

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setOption(item)
        holder.binding.titleText.text = item.fullPlaceNameSpan
        // A new listener is created on every bind, so a recycled row reports the item it shows now
        // and not the item it held before.
        holder.binding.root.setOnClickListener(PlaceClickListener(holder, item))
        // Applies the binding immediately instead of waiting for the next frame, so the row is not
        // drawn with stale data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<SelectorBinding>(
            layoutInflater, R.layout.recycler_item_place, parent, false
        )
        return PlaceViewHolder(
            binding, listener
        )
    }

    class PlaceViewHolder(
        val binding: SelectorBinding, val listener: PlaceSelectionListener
    ) : RecyclerView.ViewHolder(binding.root)

}
