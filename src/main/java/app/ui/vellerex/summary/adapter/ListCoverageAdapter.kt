/*
 * Renders ListCoverage entries from row_summary_coverage as the inner list that
 * CoveragesSummaryAdapter puts in each summary row. coverages is a public var with no refresh of
 * its own. Whoever assigns it must notify the adapter, as CoveragesSummaryAdapter does after each
 * assignment.
 */
package app.ui.vellerex.summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListCoverageBinding
import com.seldetra.entities.vellerex.summary.ListCoverage
import com.seldetra.seldetra_belrodex.R

class ListCoverageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var coverages: List<ListCoverage> = ArrayList()

	override fun getItemCount(): Int {
		return coverages.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as ListCoverageHolder

		val coverage = coverages[position]
		// 133 is the binding variable id of the coverage
		holder.binding.setVariable(133, coverage)
		// Applies the new coverage at once, so a recycled row shows the right content immediately
		// rather than after the next frame.
		holder.binding.executePendingBindings()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ListCoverageHolder(
			DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_summary_coverage, parent, false)
		)
	}

	class ListCoverageHolder(val binding: ListCoverageBinding): RecyclerView.ViewHolder(binding.root)
}
