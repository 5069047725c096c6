/*
 * Shows a list of options, each as its toString() label with an icon that is visible only on the
 * selected row. A tap reports the row's position to onItemSelected. The adapter itself does not
 * change selectedPosition or refresh rows, so the caller must update that field and notify the
 * adapter for the icon to move.
 */
package app.ui.option

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding

class OptionAdapter<T>(var selectedPosition: Int,
                       private val onItemSelected: (position: Int) -> Unit): RecyclerView.Adapter<OptionAdapter.OptionViewHolder<T>>() {

    /**
     * Replacing this list does not notify the adapter, so the caller must trigger a refresh
     * afterwards.
     */
    var items: List<T> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OptionViewHolder<T>, position: Int) {
        val item = items[position]
        val isSelected = selectedPosition == position

        holder.binding.label.text = item.toString()
        holder.binding.icon.visibility = if (isSelected) View.VISIBLE else View.GONE

        // The listener keeps the position from bind time, so rows that shift without being rebound
        // report their old index.
        holder.binding.root.setOnClickListener(OptionClickListener(holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder<T> {
        // Inflated with no parent, so layout params from the root of row_option are not applied
        // against the RecyclerView.
        val binding: IconLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_option, null, false)

        return OptionViewHolder(binding, onItemSelected)
    }

    class OptionViewHolder<T>(val binding: IconLabelBinding, val onItemSelected: (position: Int) -> Unit)
        : RecyclerView.ViewHolder(binding.root)
}
