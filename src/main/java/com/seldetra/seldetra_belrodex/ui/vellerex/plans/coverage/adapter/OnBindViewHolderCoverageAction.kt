/*
 * Wraps one coverage row as a no-argument callback that hands that coverage to the adapter's
 * selection handler.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.adapter

import app.ui.vellerex.plans.coverage.adapter.DetailCoverageAdapter
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex

internal class OnBindViewHolderCoverageAction(
    private val adapter: DetailCoverageAdapter,
    private val coverage: ListCoverageFlex
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing while onPlanSelected is null.
        adapter.onPlanSelected?.invoke(coverage)
    }
}
