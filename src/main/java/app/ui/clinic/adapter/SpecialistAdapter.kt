/*
 * Shows a list of plain strings as rows from row_specialist. Each string is bound to the layout's
 * specialist variable.
 */
package app.ui.clinic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class SpecialistAdapter: RecyclerView.Adapter<SpecialistAdapter.SpecialistViewHolder>() {

    /**
     * Each entry is a display string, not an entity. getItemCount and onBindViewHolder read it by
     * position.
     */
    var specialists: MutableList<String> = ArrayList()

    class SpecialistViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return specialists.size
    }

    override fun onBindViewHolder(holder: SpecialistViewHolder, position: Int) {
        val item = specialists[position]
        // Bound without executePendingBindings, so the text appears on the binding's next pass.
        // Rows have no click handling.
        holder.binding.setVariable(BR.specialist, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialistViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_specialist,
            parent,
            false
        )
        return SpecialistViewHolder(binding)
    }
}
