/*
 * RecyclerView ListAdapter that shows ProcessItem cards and diffs lists with ProcessItemCallback.
 * onCreateViewHolder inflates the card layout and gives each holder the showMoreListener current
 * at that moment. onBindViewHolder fills the binding from the item and the holder's listener, then
 * loads the item's image URL with a placeholder.
 */
package app.ui.process.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.OptionItemBaseBinding
import app.res.ids.loadFromUrl
import app.model.ProcessItem as ProcessCardModel
import com.seldetra.seldetra_belrodex.R
import androidx.recyclerview.widget.ListAdapter

class ProcessCardAdapter : ListAdapter<ProcessCardModel, ProcessViewHolder>(ProcessItemCallback.ITEM_CALLBACK) {
    /**
     * Defaults to a no-op. Set it before holders are created, because each holder keeps the value
     * it got at creation.
     */
    var showMoreListener: ShowMoreListener = EmptyShowMoreListener.EMPTY

    override fun onBindViewHolder(holder: ProcessViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        // Uses the holder's stored listener, so later changes to the adapter's showMoreListener do
        // not reach existing holders.
        holder.binding.state = holder.showMoreListener
        holder.binding.image.loadFromUrl(item.imageUrl, R.drawable.ui_kit_placeholder_card_image)
        // Applies the bindings at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessViewHolder {
        val listener: ShowMoreListener = showMoreListener
        // The cast throws if the card layout's generated binding is not OptionItemBaseBinding.
        return ProcessViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.ui_kit_row_card_process,
                parent,
                false,
                null
            ) as OptionItemBaseBinding, listener
        )
    }

    /**
     * A shared no-op listener, exposed as EMPTY, so showMoreListener is never null.
     */
    class EmptyShowMoreListener : ShowMoreListener {
        override fun onShowMoreClicked(model: ProcessCardModel) {
            // No-Op
        }

        companion object {
            val EMPTY: EmptyShowMoreListener = EmptyShowMoreListener()
        }
    }
}
