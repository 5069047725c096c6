/*
 * Shows the top level of the take-care program as expandable rows. Only one row is open at a time.
 * ContentClickListener changes expandedPosition and isExpanded, then redraws the whole list, and
 * onBindViewHolder reads both fields to pick the arrow icon and the visibility of each row's
 * description and nested list. Every holder owns a SubContentAdapter, which shows that content's
 * subContents. Each sub-item in turn owns a BulletUnitAdapter for its units, so the data moves
 * content to sub-content to unit.
 */
package app.takecare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.RowTakeCareProgramItemBinding
import app.res.ids.setBoldPartsSpan
import com.seldetra.entities.take_care_program.TakeCareProgramContent
import com.seldetra.seldetra_belrodex.R

class ContentAdapter(val listener: ContentSelectListener) : RecyclerView.Adapter<ContentAdapter.ContentViewHolder>() {

    /**
     * Holds the index of the open row, or -1 when no row is open. ContentClickListener writes it.
     */
    var expandedPosition = -1
    /**
     * A row counts as open only when this is true and expandedPosition equals its index. Both
     * fields must agree.
     */
    var isExpanded = false
    var contents: List<TakeCareProgramContent> = ArrayList()

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // Every row that does not match is forced closed, so a recycled view never keeps an
        // earlier open state.
        if (expandedPosition == position && isExpanded) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewArrow).setImageResource(R.drawable.ui_kit_ic_arrow_up_blue)
            holder.itemView.findViewById<RecyclerView>(R.id.rowTakeCareProgramRecyclerItems).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.rowTakeCareProgramDescription).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewArrow).setImageResource(R.drawable.ui_kit_ic_arrow_down_blue)
            holder.itemView.findViewById<RecyclerView>(R.id.rowTakeCareProgramRecyclerItems).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.rowTakeCareProgramDescription).visibility = View.GONE
        }
        // A new listener is made on every bind, holding the position that is bound now. This keeps
        // it correct after the row is recycled.
        holder.itemView.findViewById<ConstraintLayout>(R.id.containerRowTakeCareProgram).setOnClickListener(ContentClickListener(this, position))
        val content = contents[position]

        // Binding variable ids 258 and 261 get the content and this row's own sub-adapter. The
        // bindings are flushed before the nested list is refreshed.
        holder.binding.setVariable(258, content)
        holder.binding.setVariable(261, holder.subAdapter)
        holder.binding.executePendingBindings()

        // The holder's sub-adapter is reused, so its items are replaced and redrawn on each bind.
        holder.subAdapter.items = content.subContents
        holder.subAdapter.notifyDataSetChanged()
        // Applied after the binding flush, so this spannable text is what stays on the description
        // view.
        holder.itemView.findViewById<AppCompatTextView>(R.id.rowTakeCareProgramDescription).setBoldPartsSpan(contents[position].description, contents[position].textsBold.toTypedArray())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = DataBindingUtil.inflate<RowTakeCareProgramItemBinding>(LayoutInflater.from(parent.context), R.layout.row_take_care_program_item, parent, false)
        return ContentViewHolder(binding)
    }

    class ContentViewHolder(val binding: RowTakeCareProgramItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Made once for each holder, so one nested adapter serves every content this view is bound
         * to.
         */
        val subAdapter = SubContentAdapter(R.layout.row_take_care_program_sub_item)
    }

    /**
     * Receives the title of a row when a tap opens it. Closing a row does not notify it.
     */
    interface ContentSelectListener {
        fun onInformationSelected(information: String)
    }
}
