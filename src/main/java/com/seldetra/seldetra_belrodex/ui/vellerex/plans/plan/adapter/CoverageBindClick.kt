/*
 * Wraps one coverage as a no-argument callback that passes it to the adapter's itemClickListener,
 * and does nothing if no listener is set.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.plan.adapter

import app.plan.fragment.adapter.CoverageContentAdapter
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex

class CoverageBindClick(val adapter: CoverageContentAdapter, val flex: ListCoverageFlex):() ->Unit {
    override fun invoke() {
        adapter.itemClickListener?.invoke(flex)
    }

}
