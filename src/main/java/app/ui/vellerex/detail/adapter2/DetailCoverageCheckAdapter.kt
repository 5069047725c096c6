/*
 * Lists DetailCoverage rows on the same row_insurance_flex layout as DetailCoverageAdapter, but
 * each bound row also shows txtCircleIndication holding a green check image. Unlike that adapter,
 * coverages is a public var with no refresh of its own. A caller that replaces it must notify the
 * adapter itself.
 */
package app.ui.vellerex.detail.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.show
import app.databinding.RowInsuranceFlexBinding
import com.seldetra.entities.vellerex.detail.DetailCoverage
import com.seldetra.seldetra_belrodex.R

class DetailCoverageCheckAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var coverages: List<DetailCoverage> = ArrayList()

	override fun getItemCount(): Int {
		return coverages.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as DetailCoverageCheckHolder

		val coverage = coverages[position]
		// 76 is the binding variable id of the coverage
		holder.binding.setVariable(76, coverage)
		holder.binding.executePendingBindings()
		holder.binding.txtCircleIndication.show()
		// The existing layout params are changed in place to WRAP_CONTENT, so the indicator takes
		// the size of the check drawable set just below.
		holder.binding.txtCircleIndication.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
		holder.binding.txtCircleIndication.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		holder.binding.txtCircleIndication.setImageDrawable(
			holder.itemView.context.getDrawable(R.drawable.ic_check_green)
		)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return DetailCoverageCheckHolder(
			DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_insurance_flex, parent, false)
		)
	}

	class DetailCoverageCheckHolder(val binding: RowInsuranceFlexBinding): RecyclerView.ViewHolder(binding.root)
}
