/*
 * Shows a list of strings in a RecyclerView, one row per item, using the row_specialist
 * data-binding layout. onCreateViewHolder inflates each row, and onBindViewHolder sets its text
 * and gives the divider and label the same gray colour.
 */
package app.approval.listeners

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSpecialistBinding
import com.seldetra.seldetra_belrodex.R

class SpecialistAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list calls no notify method, so the rows on screen change only when the
     * adapter is refreshed some other way.
     */
    var items: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SpecialistViewHolder(viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_specialist, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SpecialistViewHolder).viewBinding.apply {
            setText(items[position])
            divider.backgroundTintList = ColorStateList.valueOf(root.context.getColor(R.color.color_gray_accept))
            labeltext.setTextColor(root.context.getColor(R.color.color_gray_accept))
        }
    }

    class SpecialistViewHolder(val viewBinding: RowSpecialistBinding): RecyclerView.ViewHolder(viewBinding.root)
}
