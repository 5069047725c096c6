/*
 * Records a "Plan Base" coverage-detail event for a tapped coverage, then opens that coverage's
 * detail on the hosting PlansActivity.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.plan

import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import app.plan.fragment.PlanFragment

class PlanRecyclerClick(val fragment: PlanFragment): (ListCoverageFlex) ->Unit {
    /**
     * The fragment's activity must be a PlansActivity, or the cast throws.
     */
    override fun invoke(flex: ListCoverageFlex) {
        (fragment.activity as PlansActivity).trackCoverageDetail(flex, "Plan Base")
        (fragment.activity as PlansActivity).openMoreDetail(flex)
    }

}
