/*
 * Shows Coverage rows inflated from row_prices. Each row gets its formatted percent styled inside
 * a text line and a price text sized by two dimension resources. Row width depends on list size: a
 * lone coverage fills the parent, while several each get the fixed size_256 width.
 */
package app.ui.clinic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setCoveragePrice
import androidx.databinding.DataBindingUtil
import app.databinding.CoverageBinding as RowPricesBinding
import app.res.ids.setBoldPartsSpan
import app.res.ids.setColouredSpan
import com.seldetra.entities.Coverage
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class PriceAdapter: RecyclerView.Adapter<PriceAdapter.PriceViewHolder>() {

    var coverages: MutableList<Coverage> = ArrayList()

    class PriceViewHolder(val binding: RowPricesBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return coverages.size
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val coverage = coverages[position]
        // Checked against the whole list on each bind, so with 1 coverage the row gets
        // MATCH_PARENT and with 2 or more every row gets the size_256 pixel width.
        val singleItem = coverages.size == 1

        holder.binding.setVariable(BR.coverage, coverage)
        // The text starts with the percent, e.g. "80%" and "dental" give "80% dental", and that
        // same percent string is passed to both span helpers as the part to style.
        val percentageText = "${coverage.getFormattedPercent()} ${coverage.description}"
        holder.binding.valueText.setBoldPartsSpan(percentageText, arrayOf(coverage.getFormattedPercent()))
        holder.binding.valueText.setColouredSpan(coverage.getFormattedPercent(), R.color.R500)
        // Flushes the data binding now so the coverage values are applied before the manual width
        // and price-text changes below.
        holder.binding.executePendingBindings()
        holder.binding.root.layoutParams.width = if (singleItem) ViewGroup.LayoutParams.MATCH_PARENT
        else holder.binding.root.context.resources.getDimensionPixelOffset(R.dimen.size_256)

        with(holder.binding) {
            holder.binding.root.resources.apply {
                // The 28 and 16 text-size dimensions, resolved to pixels from the row's resources,
                // go to setCoveragePrice along with the coverage.
                limitText.setCoveragePrice(coverage, getDimensionPixelSize(R.dimen.text_size_28), getDimensionPixelSize(R.dimen.text_size_16))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val binding = DataBindingUtil.inflate<RowPricesBinding>(LayoutInflater.from(parent.context), R.layout.row_prices, parent, false)
        return PriceViewHolder(binding)
    }
}
