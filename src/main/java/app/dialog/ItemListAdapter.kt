/*
 * Adapts a list for a RecyclerView and leaves view types and holder creation to subclasses. Every
 * created holder must implement Bindable, because binding casts the holder and passes it the item
 * at that position.
 */
package app.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T>(var items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The type returned here is the viewType later passed to createItemViewHolder.
     */
    override fun getItemViewType(position: Int) = getViewType(position, items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Bindable<T>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    abstract fun getViewType(position: Int, item: T): Int

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    interface Bindable<T> {
        fun bind(item: T)
    }
}
