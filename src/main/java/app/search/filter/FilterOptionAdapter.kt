/*
 * Shows a list of filter options with one row_filter_check row per option. Each option is bound
 * into its row through a generic data binding, so every row uses the same layout whatever the
 * viewType is.
 */
package app.search.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewobject.FilterOptionViewObject
import com.seldetra.seldetra_belrodex.R

class FilterOptionAdapter : RecyclerView.Adapter<FilterOptionAdapter.FilterOptionViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, and submitItems replaces it as a whole.
     */
    private var items: List<FilterOptionViewObject> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FilterOptionViewHolder, position: Int) {
        holder.binding.run {
            // 90 is the row layout's binding variable id for the option
            setVariable(90, items[position])
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterOptionViewHolder {
        return FilterOptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_filter_check,
                parent,
                false
            )
        )
    }

    fun submitItems(newItems: List<FilterOptionViewObject>) {
        items = newItems
        // Nothing is diffed, so every submit rebinds all rows, and submitting an empty list clears
        // them.
        notifyDataSetChanged()
    }

    /**
     * The binding is kept untyped, so rows are filled by variable id rather than by a generated
     * setter.
     */
    class FilterOptionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
