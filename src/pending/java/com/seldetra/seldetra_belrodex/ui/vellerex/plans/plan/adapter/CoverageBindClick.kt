package com.seldetra.seldetra_belrodex.ui.vellerex.plans.plan.adapter

import com.seldetra.entities.vellerex.coverage.ListCoverageFlex

class CoverageBindClick(val holder: CoverageContentAdapter.PlanCoverageContentHolder, val flex: ListCoverageFlex):() ->Unit {
    override fun invoke() {
        // Does nothing when the adapter has no itemClickListener assigned.
        holder.adapter.itemClickListener?.invoke(flex)
    }

}
