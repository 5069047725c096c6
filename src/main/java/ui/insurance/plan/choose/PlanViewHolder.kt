/*
 * Holds one plan row's data binding, whose root becomes the item view, together with the adapter's
 * PlanListener.
 */
package ui.insurance.plan.choose

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryBinding

class PlanViewHolder(val binding: SummaryBinding, val listener: PlanAdapter.PlanListener) :
        RecyclerView.ViewHolder(binding.root)
