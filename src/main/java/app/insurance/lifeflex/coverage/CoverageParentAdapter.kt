/*
 * Lists one insured's coverages as expandable rows. Each row binds its coverage, nests its own
 * CoverageItemAdapter for that coverage's parameters, and gets a ParentClickListener that toggles
 * expansion. The expanded flag is stored on the coverage objects, so it survives rebinding. The
 * listener reaches this adapter through the view holder, changes those flags and redraws every
 * row.
 */
package app.insurance.lifeflex.coverage

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.trackEvent
import app.databinding.UiKitRowCoverageParentLifeFlexBindingImpl
import com.seldetra.entities.bravotia.CoverageLifeFlex

class CoverageParentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this list does not notify, so callers call notifyDataSetChanged after replacing
     * it.
     */
    var coverages: List<CoverageLifeFlex> = arrayListOf()

    override fun getItemCount() = coverages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ParentViewHolder

        val coverage = coverages[position]
        // 61 is the data binding variable id of the row's coverage
        viewHolder.binding.setVariable(61, coverage)
        // A new nested adapter is created on every bind, so the nested list always shows the
        // current coverage and not a recycled row's old parameters.
        val itemAdapter = CoverageItemAdapter()
        viewHolder.binding.coverageAdapter = itemAdapter
        itemAdapter.items = coverage.parameters
        itemAdapter.notifyDataSetChanged()

        // The event is sent on every bind of an expanded row. A full refresh after a click
        // therefore reports each visible expanded coverage again.
        if (coverage.expanded) {
            trackEvent(
                name = "Action",
                category = "Seguros",
                subCategory = "Detalle",
                action = "Cobertura",
                label = coverage.category
            )
        }
        // A new listener is set on each bind, and it reads bindingAdapterPosition at click time
        // instead of the position bound here.
        viewHolder.itemView.setOnClickListener(ParentClickListener(viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ParentViewHolder(
            DataBindingUtil.inflate<UiKitRowCoverageParentLifeFlexBindingImpl>(layoutInflater, R.layout.ui_kit_row_coverage_parent_life_flex, parent, false)
        )
    }

    inner class ParentViewHolder(
        val binding: UiKitRowCoverageParentLifeFlexBindingImpl
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes the outer adapter so the click listener can change its coverages and notify it.
         */
        val adapter = this@CoverageParentAdapter
    }
}
