/*
 * Recycler adapter that shows each StepItem in a row_instructions_inspection data-binding row.
 * items is a plain property that sends no change notification, so replacing it only updates the
 * list once the caller notifies the adapter.
 */
package app.assistance.sel.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.RowInstructionsInspectionBinding
import app.model.StepItem
import com.seldetra.seldetra_belrodex.R

class StepItemAdapter : RecyclerView.Adapter<StepItemAdapter.StepViewHolder>() {
    var items: List<StepItem> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StepViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RowInstructionsInspectionBinding = DataBindingUtil.inflate(inflater, R.layout.row_instructions_inspection, parent, false)
        return StepViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: StepItemAdapter.StepViewHolder,
        position: Int,
    ) {
        items[position].let {
            holder.binding.apply {
                // The binding variables take different fields: subtitle gets imageUrl, value gets
                // name and title gets description.
                setSubtitle(it.imageUrl)
                setValue(it.name)
                setTitle(it.description)
                // Applies the bindings now rather than on the next frame, so a recycled row shows
                // the new item's values at once.
                executePendingBindings()
            }
        }
    }

    override fun getItemCount() = items.size

    class StepViewHolder(
        val binding: RowInstructionsInspectionBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
