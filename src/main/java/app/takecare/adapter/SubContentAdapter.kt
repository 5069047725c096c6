/*
 * Shows the sub-contents inside one opened ContentAdapter row. Each holder owns a
 * BulletUnitAdapter that receives that sub-content's units. A title view is shown only for
 * sub-contents with a non-empty title, filled with the title and the description together. The
 * last row's container gets zero margins.
 */
package app.takecare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setTitleAndDescription
import app.databinding.TakeCareSubContentBinding
import app.res.ids.setMargins
import com.seldetra.entities.take_care_program.TakeCareProgramSubContent
import com.seldetra.seldetra_belrodex.R

class SubContentAdapter(private val layoutId: Int) : RecyclerView.Adapter<SubContentAdapter.SubContentViewHolder>() {

    var items: List<TakeCareProgramSubContent> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Expects a non-null units list for every sub-content. A non-empty title also requires a
     * non-null description. A null in either place throws a NullPointerException here.
     */
    override fun onBindViewHolder(holder: SubContentViewHolder, position: Int) {

        val content = items[position]

        // Binding variable ids 260 and 263 get the sub-content and the holder's unit adapter. They
        // are flushed before the units are pushed into that adapter.
        holder.binding.setVariable(260, content)
        holder.binding.setVariable(263, holder.unitAdapter)
        holder.binding.executePendingBindings()

        holder.unitAdapter.units = content.units!!
        holder.unitAdapter.notifyDataSetChanged()

        var title = items[position].title
        // Null and empty titles both hide the title view, so the description is then shown only
        // through the binding.
        if (title != null && title.isNotEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.rowTakeCareProgramSubItemTitle).visibility = View.VISIBLE
            setTitleAndDescription(holder.itemView.findViewById<TextView>(R.id.rowTakeCareProgramSubItemTitle), title, items[position].description!!)
        } else {
            holder.itemView.findViewById<TextView>(R.id.rowTakeCareProgramSubItemTitle).visibility = View.GONE
        }

        // Only the last index has its margins zeroed. For example, with 3 items, only position 2
        // takes this path.
        if (position == items.size - 1) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.containerRowTakeCareProgram).setMargins(0, 0, 0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubContentViewHolder {
        val binding = DataBindingUtil.inflate<TakeCareSubContentBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return SubContentViewHolder(binding)
    }

    class SubContentViewHolder(val binding: TakeCareSubContentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Made once for each holder and refilled on each bind with the current sub-content's
         * units.
         */
        val unitAdapter = BulletUnitAdapter(R.layout.row_take_care_program_unit)
    }
}
