package com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan

import com.seldetra.entities.ami.Plan
import ui.insurance.plan.choose.PlanViewHolder

/**
 * The choose button of a plan row: hands the row's plan to the screen.
 */
class PlanViewHolderSelectPlan(private val owner: PlanViewHolder, private val plan: Plan) : () -> Unit {
    override fun invoke() {
        owner.listener.onPlanSelected(plan)
    }
}
