/*
 * Shows coverage rows, each with a switch, a price line and a more link, and reports choices
 * through the onPlanSelected and onMoreClick callbacks. Each row's switch gets a
 * CoverageSelectionListener bound to that row's coverage. updateCoverage toggles one coverage and
 * clears selectable, so every row bound afterwards has a disabled switch.
 */
package app.ui.vellerex.plans.coverage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.setThrottledClickListener
import app.databinding.FlexCoverageBinding
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

// Views of the row layout, found by id
private val View.contentDependency: View get() = findViewById(R.id.contentDependency)
private val View.txtVpDescription: TextView get() = findViewById(R.id.txtVpDescription)
private val View.txtVpDetailPrice: TextView get() = findViewById(R.id.txtVpDetailPrice)
private val View.swVpSelected: CompoundButton get() = findViewById(R.id.swVpSelected)
private val View.txtVpMore: View get() = findViewById(R.id.txtVpMore)

class DetailCoverageAdapter(
    var onMoreClick: ((ListCoverageFlex) -> Unit)? = null,
    var onPlanSelected: ((ListCoverageFlex) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var coverageList: ArrayList<ListCoverageFlex> = ArrayList()
    var selectable = true

    // The model's id must be in the list, or indexOfFirst gives -1 and the write throws. Only this
    // row is redrawn, so other rows stay enabled until they are bound again.
    fun updateCoverage(model: ListCoverageFlex) {
        val index = coverageList.indexOfFirst { model.id == it.id }
        model.indSelected = !model.indSelected
        coverageList[index] = model
        selectable = false
        notifyItemChanged(index)
    }

    fun setCoverages(coverages: ArrayList<ListCoverageFlex>) {
        // An empty list is ignored, and the previous coverages stay shown.
        if (coverages.isEmpty()) return
        coverageList.clear()
        coverageList.addAll(coverages)
        notifyDataSetChanged()
    }
    // Each position is its own view type, so a holder is only reused for the same position.
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = coverageList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coverage = coverageList[position]

        (holder as CoverageViewHolder).binding.also {
            // The listener is detached first, so changes made while binding don't reach a listener
            // tied to the coverage this holder showed before.
            holder.itemView.swVpSelected.setOnCheckedChangeListener(null)
            it.setVariable(BR.listCoverageFlex, coverage)
            it.executePendingBindings()
            holder.itemView.contentDependency.setVisible(coverage.descDependency.isNotEmpty())
            if (coverage.cost.isNotEmpty()) {
                // For example, simbole "$" and cost "10" give "$ 10"; with an empty cost, both
                // texts keep what the binding set.
                holder.itemView.txtVpDescription.text = "${coverage.simbole} ${coverage.cost}"
                holder.itemView.txtVpDetailPrice.setText(coverage.typePay)
            }
            // The switch is disabled on every row once selectable is false; otherwise the
            // coverage's own enabled flag decides.
            holder.itemView.swVpSelected.isEnabled = if (selectable) {
                coverage.enabled
            } else {
                false
            }
            holder.itemView.swVpSelected.setOnCheckedChangeListener(
                CoverageSelectionListener(
                    this,
                    coverage
                )
            )
            holder.itemView.txtVpMore.setThrottledClickListener {
                // Only the tapped coverage keeps isMore true; all others are reset before the
                // callback runs.
                coverageList.map { element -> element.isMore = false }
                coverage.isMore = true
                onMoreClick?.invoke(coverage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CoverageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_vp_detail_list_coverage,
                parent,
                false
            )
        )
    }

    class CoverageViewHolder(val binding: FlexCoverageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
