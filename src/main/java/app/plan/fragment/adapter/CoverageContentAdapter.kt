/*
 * Lists coverage groups, each row showing its logo, texts and up to two detail lines in a nested
 * list. The owner fills list and calls notifyDataSetChanged. Each holder keeps its own
 * DetailAdapter, which is re-pointed at the row's details on every bind. Clicks on a row's "more"
 * text go to itemClickListener.
 */
package app.plan.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.setVisible
import app.databinding.ListCoverageFlexBinding
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.R

class CoverageContentAdapter :
    RecyclerView.Adapter<CoverageContentAdapter.PlanCoverageContentHolder>() {
    /**
     * Changed in place by the owner, which must notify the adapter after changing it.
     */
    var list = arrayListOf<ListCoverageFlex>()
    var itemClickListener: ((ListCoverageFlex) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlanCoverageContentHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_content_plan_coverage,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: PlanCoverageContentHolder, position: Int) {
        val listCoverageFlex = list[position]

        // 134 is the data binding variable id of the row's coverage item
        holder.binding.setVariable(134, listCoverageFlex)
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its data.
        holder.binding.executePendingBindings()
        holder.binding.imgLogoCoverage.loadImage(listCoverageFlex.imgUrl)
        holder.binding.txtMorePlanCoverage.setVisible(listCoverageFlex.flagMore)

        // Set again on each bind because the holder may have been recycled from another position;
        // the holder's adapter object is reused, and only its details change.
        holder.binding.rvPlanDetailCoverage.adapter = holder.detailAdapter
        holder.detailAdapter.details = listCoverageFlex.detail
        holder.detailAdapter.notifyDataSetChanged()

        // The listener is looked up when the text is clicked, so a null listener makes the click
        // do nothing.
        holder.binding.txtMorePlanCoverage.setOnSingleClickListener {
            this.itemClickListener?.invoke(listCoverageFlex)
        }
    }

    class PlanCoverageContentHolder(dataBinding: ListCoverageFlexBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        val binding: ListCoverageFlexBinding = dataBinding
        val detailAdapter = DetailAdapter()
    }
}
