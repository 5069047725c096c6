/*
 * Writes a switch change into its coverage and reports it through onPlanSelected, but only while
 * the adapter is selectable; once updateCoverage clears that flag, changes are ignored.
 */
package app.ui.vellerex.plans.coverage.adapter

import android.widget.CompoundButton
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex

/**
 * Coverage Selection Listener
 */
class CoverageSelectionListener(
    private val adapter: DetailCoverageAdapter,
    private val coverage: ListCoverageFlex
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (adapter.selectable) {
            coverage.indSelected = isChecked
            adapter.onPlanSelected?.invoke(coverage)
        }
    }
}
