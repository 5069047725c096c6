/*
 * Shows a coverage's detail strings as rows, each with its text and a styled indicator, capped at
 * two rows.
 */
package app.plan.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.styleIndicator
import app.databinding.RowInsuranceFlexBinding
import com.seldetra.seldetra_belrodex.R

class DetailAdapter :
    RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {
    /**
     * Replaced wholesale by the owner, which must then notify the adapter.
     */
    var details: List<String> = arrayListOf()

    /**
     * For example, five details give two rows, one gives one row, and an empty list gives none; so
     * onBindViewHolder only ever sees positions 0 and 1.
     */
    override fun getItemCount(): Int {
        // at most two detail lines are shown
        return minOf(details.size, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetailViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_insurance_flex,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val detailCoverage = details[position]

        // Flushes pending bindings first; the text and the indicator are then set directly on the
        // views.
        holder.binding.executePendingBindings()
        holder.binding.txtRowDescription.text = detailCoverage
        holder.binding.txtCircleIndication.styleIndicator()
    }

    class DetailViewHolder(dataBinding: RowInsuranceFlexBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        val binding: RowInsuranceFlexBinding = dataBinding
    }
}
