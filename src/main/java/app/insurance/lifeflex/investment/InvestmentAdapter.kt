/*
 * Renders a list of insurance parameters. Each row is bound through its binding object and gets an
 * icon looked up by name. Assigning items redraws the whole list, so callers need no separate
 * notify. Both the coverage fragment and the investment fragment fill it this way.
 */
package app.insurance.lifeflex.investment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UiKitRowInvestmentBinding
import app.ui.icons.InsuranceIconMap
import com.seldetra.entities.bravotia.ParameterInsurance
import com.seldetra.seldetra_belrodex.R

class InvestmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment triggers a full redraw, even when the new list equals the old one.
     */
    var items: List<ParameterInsurance> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InvestmentViewHolder
        val item = items[position]
        viewHolder.binding.parameterInsurance = item

        // An empty icon name skips the lookup and clears the image view.
        if (item.icon.isNotEmpty()) {
            viewHolder.binding.imageParameter.setImageResource(
                InsuranceIconMap.resolveIcon(item.icon, R.drawable.ui_kit_icon_investment_value_rescue)
            )
        } else {
            // Holders are recycled, so without this clear a row could keep the icon of an item
            // bound to it earlier.
            viewHolder.binding.imageParameter.setImageDrawable(null)
        }

        // Applies the parameterInsurance binding at once, so the row has its final content when it
        // is laid out rather than on a later frame.
        viewHolder.binding.executePendingBindings()
    }

    class InvestmentViewHolder(
        val binding: UiKitRowInvestmentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InvestmentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ui_kit_row_investment,
                parent,
                false
            )
        )
    }
}
