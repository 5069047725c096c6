package com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan

import android.view.View
import com.seldetra.entities.ami.Plan
import ui.insurance.plan.choose.PlanViewHolder

// Click handler that hands the bound plan to the holder's listener.
class PlanViewHolderBindLambda(private val holder: PlanViewHolder, private val plan: Plan) : (View) -> Unit {
    override fun invoke(v: View) {
        // Reads holder.listener at click time, so a listener swapped after binding still gets the
        // plan.
        holder.listener.onPlanSelected(plan)
    }
}
