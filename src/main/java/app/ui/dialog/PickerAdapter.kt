/*
 * Lists NamedValue rows in a RecyclerView, binding each to a row layout and reporting the tapped
 * value to the callback given at construction.
 */
package app.ui.dialog

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setOnSafeClickListener
import app.databinding.ItemModelBinding
import app.ui.viewobject.NamedValue

class PickerAdapter(
    private val onPickerItemSelected: (NamedValue) -> Unit
) : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {

    /**
     * This is a plain var with no notify call, so changing it does not refresh the list by itself.
     */
    var items: MutableList<NamedValue> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
        val namedValue = items[position]
        holder.binding.setModel(namedValue)
        // Set on every bind so a recycled holder reports the value at its current position, not an
        // earlier one.
        holder.binding.root.setOnSafeClickListener {
            holder.onPickerItemSelected(namedValue)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
        return PickerViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_picker, null, false), onPickerItemSelected
        )
    }

    class PickerViewHolder(
        val binding: ItemModelBinding,
        val onPickerItemSelected: (NamedValue) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
