/*
 * Shows a list of BeldavoBenefit items in a RecyclerView. Each row is a data-bound layout that
 * receives its benefit and the one shared click listener. The adapter reads the benefits property
 * on every count and bind, so that list must be set before rows are requested.
 */
package app.benefits.ui

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowBeldavoBenefitBinding
import app.beldavo.BeldavoBenefit

class BenefitAdapter(private val listener: BenefitClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list here makes no notify call, so the rows on screen only change once the
     * adapter is refreshed.
     */
    var benefits: List<BeldavoBenefit> = listOf()

    override fun getItemCount(): Int = benefits.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<RowBeldavoBenefitBinding>(inflater, R.layout.row_beldavo_benefit,
                parent, false)
        return BenefitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BenefitViewHolder.
        holder as BenefitViewHolder
        val benefit = benefits[position]
        holder.binding.apply {
            setStatus(benefit)
            setEntry(listener)
            // Applies the new variables at once, so a recycled row does not briefly show the
            // previous benefit.
            executePendingBindings()
        }
    }

    class BenefitViewHolder(val binding: RowBeldavoBenefitBinding) :
        RecyclerView.ViewHolder(binding.root)
}
