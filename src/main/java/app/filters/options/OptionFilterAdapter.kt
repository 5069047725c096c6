/*
 * Shows OptionFilter rows in a RecyclerView, each with its name and selector text, and reports row
 * taps by position to the given OptionClickListener. onCreateViewHolder stores the parent's
 * context in the shared context field. onBindViewHolder passes that context to each holder, which
 * uses it to pick the selector text size; while the context is null the size is left unchanged.
 */
package app.filters.options

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxRowBinding
import app.model.OptionFilter
import com.seldetra.seldetra_belrodex.R

class OptionFilterAdapter(private val listener: OptionClickListener) : RecyclerView.Adapter<OptionFilterAdapter.OptionViewHolder>() {

    /**
     * Nothing here sends change notifications when this list is replaced or edited.
     */
    var items: MutableList<OptionFilter> = ArrayList()
    var context: Context? = null

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) =
        holder.bind(items[position], listener, context, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val mBinding = CheckBoxRowBinding.inflate(layoutInflater)
        return OptionViewHolder(mBinding)
    }

    override fun getItemCount(): Int = items.size

    class OptionViewHolder(val binding: CheckBoxRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OptionFilter, listener: OptionClickListener, context: Context?, position: Int) = binding.run {
            optionTitle.text = item.name
            optionTime.text = item.selector
            // Every bind hides the radio button and shows the selector text, so a recycled row
            // keeps no earlier visibility state.
            optionRadioButton.visibility = View.GONE
            optionTime.visibility = View.VISIBLE
            context?.let {
                // The placeholder "ELEGIR" gets the 12 dimension and any other selector gets the
                // 16 one. getDimension returns pixels, so COMPLEX_UNIT_PX applies them unscaled.
                if (optionTime.text == "ELEGIR") {
                    optionTime.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.text_size_12))
                } else {
                    optionTime.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.text_size_16))
                }
            }
            // A new listener is made on each bind, so a recycled holder reports the position of
            // the item it now shows.
            rootLayout.setOnClickListener(IndexedClickListener(listener, position))
        }
    }
}
