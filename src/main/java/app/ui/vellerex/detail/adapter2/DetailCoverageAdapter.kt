/*
 * Shows a list of DetailCoverage rows, each inflated from row_insurance_flex through data binding.
 * setCoverages replaces the whole list and redraws every row. onBindViewHolder pushes one coverage
 * into its row's binding and hides the title view when the title is empty.
 */
package app.ui.vellerex.detail.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowInsuranceFlexBinding
import com.seldetra.entities.vellerex.detail.DetailCoverage
import com.seldetra.seldetra_belrodex.R

class DetailCoverageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private var coverages: List<DetailCoverage> = ArrayList()

	override fun getItemCount(): Int {
		return coverages.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as DetailCoverageHolder

		val coverage = coverages[position]
		// 76 is the binding variable id of the coverage
		holder.binding.setVariable(76, coverage)
		holder.binding.executePendingBindings()
		// GONE rather than INVISIBLE, so an untitled row leaves no gap. This is set on every bind
		// because a recycled row keeps its last visibility.
		holder.binding.txtRowTitleFlex.visibility = if (coverage.title.isEmpty()) View.GONE else View.VISIBLE
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return DetailCoverageHolder(
			DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_insurance_flex, parent, false)
		)
	}

	fun setCoverages(value: List<DetailCoverage>) {
		coverages = value
		notifyDataSetChanged()
	}

	class DetailCoverageHolder(val binding: RowInsuranceFlexBinding): RecyclerView.ViewHolder(binding.root)
}
