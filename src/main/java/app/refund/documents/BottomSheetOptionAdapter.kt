/*
 * Shows a list of Option rows in a RecyclerView and reports taps. Each bound row gets an
 * OptionClickListener that hands the tapped Option and its position to the OptionSelectListener
 * given at construction. Rows are inflated through data binding and held in OptionViewHolder.
 */
package app.refund.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.IconButtonBinding as RowBottomSheetOptionBinding
import com.seldetra.seldetra_belrodex.R
import app.model.Option

class BottomSheetOptionAdapter(private var list: List<Option>, private var listener: OptionSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only OptionViewHolder instances.
        val holder = viewHolder as OptionViewHolder
        val item = list[position]
        val listener = listener
        holder.binding.apply {
            // Pending bindings are flushed first, and the icon, text and click listener are then
            // set directly on the views.
            executePendingBindings()
            closeButton.setImageResource(item.icon)
            titleText.text = item.text
            // A new listener is made on each bind, so it carries this row's item and the position
            // at bind time.
            rootLayout.setOnClickListener(OptionClickListener(listener, item, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OptionViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_bottom_sheet_option,
            parent,
            false
        )
    )

    class OptionViewHolder(val binding: RowBottomSheetOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
