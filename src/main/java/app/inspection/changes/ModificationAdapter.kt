/*
 * Renders the changes list as checkbox rows. On each bind, the item is set on the row's binding
 * and given a ChangeCheckedListener, which writes the checkbox state back to that item and then
 * calls the adapter's listener. The count and every bind read the same changes field.
 */
package app.inspection.changes

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxBinding
import app.ui.viewobject.ChangeTypeViewObject

class ModificationAdapter(var listener: () -> Unit) : RecyclerView.Adapter<ModificationAdapter.ModificationViewHolder>() {

    /**
     * Assigning a new list calls no notify method here, so rows only refresh when the adapter is
     * notified.
     */
    var changes: List<ChangeTypeViewObject> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModificationViewHolder {
        return ModificationViewHolder(
            DataBindingUtil.inflate<CheckBoxBinding>(LayoutInflater.from(parent.context), R.layout.row_modification_item, parent, false)
        )
    }

    override fun getItemCount(): Int = changes.size

    override fun onBindViewHolder(holder: ModificationViewHolder, position: Int) {
        // Captured at each bind, so reassigning listener later reaches only rows bound afterwards.
        val listener = listener
        val item = changes[position]
        // 42 is the generated BR id of the row's change variable
        holder.binding.setVariable(42, item)
        // Applies the item to the views now, not on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.binding.executePendingBindings()
        holder.binding.checkBox.setOnCheckedChangeListener(
            ChangeCheckedListener(change = item, onChanged = listener)
        )
    }

    class ModificationViewHolder(val binding: CheckBoxBinding) : RecyclerView.ViewHolder(binding.root)
}
