/*
 * Shows one row per InformationVelleRex, each holding a nested RecyclerView that lists that item's
 * detail coverages. Assigning insuranceFlexes redraws the whole list. Each bind hands the item's
 * detail list to that row's own DetailCoverageRowAdapter.
 */
package app.ui.vellerex.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding
import app.insurance.flexdetail.InformationVelleRex
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class VelleRexListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var insuranceFlexes: List<InformationVelleRex> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    open class VelleRexViewHolder(
        val binding: ListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps one inner adapter for its lifetime, so a recycled row reuses it with
         * new data.
         */
        val adapter: DetailCoverageRowAdapter = DetailCoverageRowAdapter()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VelleRexViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_content_insurance_flex,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = insuranceFlexes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VelleRexViewHolder).run {
            val informationVelleRex = insuranceFlexes[position]

            binding.setVariable(BR.informationVelleRex, informationVelleRex)
            binding.executePendingBindings()

            // This is set on every bind, and setDetailCoverages below then swaps the list and
            // redraws all inner rows.
            binding.rvVelleRex.adapter = adapter
            adapter.setDetailCoverages(informationVelleRex.detail)
        }
    }
}
