/*
 * Shows CoveragesSummary rows from row_content_summary_coverage, each holding a nested list of its
 * coverageFlex entries. Every holder keeps one ListCoverageAdapter for its whole life. Binding a
 * row attaches that adapter through the binding and swaps in the new summary's coverages.
 */
package app.ui.vellerex.summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoveragesSummaryBinding
import com.seldetra.entities.vellerex.summary.CoveragesSummary
import com.seldetra.seldetra_belrodex.R

class CoveragesSummaryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var summaries: List<CoveragesSummary> = ArrayList()

	override fun getItemCount(): Int {
		return summaries.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as CoveragesSummaryHolder

		val coveragesSummary = summaries[position]
		// 66 is the binding variable id of the coverages summary
		holder.binding.setVariable(66, coveragesSummary)
		holder.binding.executePendingBindings()
		// The nested adapter is reused when the holder is recycled, so its list is replaced and
		// fully notified on every bind. Otherwise a recycled row would keep the previous summary's
		// coverages.
		holder.binding.setCoveragesItem(holder.coverageAdapter)
		holder.coverageAdapter.coverages = coveragesSummary.coverageFlex
		holder.coverageAdapter.notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return CoveragesSummaryHolder(
			DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_content_summary_coverage, parent, false)
		)
	}

	open class CoveragesSummaryHolder(val binding: CoveragesSummaryBinding): RecyclerView.ViewHolder(binding.root) {
		val coverageAdapter = ListCoverageAdapter()
	}
}
