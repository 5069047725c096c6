/*
 * On click, clears the four selected indices to -1, calls resetOptions and sets the first two
 * filter items back to "ELEGIR".
 */
package app.filters.options

import android.view.View
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.FiltersOptionsActivity

class ResetFiltersListener(val activity: FiltersOptionsActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.run {
        viewModel.apply {
            selectedInsuranceIndex = -1
            selectedInsuredIndex = -1
            selectedPeriodIndex = -1
            selectedStatusIndex = -1
        }
        resetOptions()
        filterItems[0].selector = "ELEGIR"
        filterItems[1].selector = "ELEGIR"
        // Runs last so the send state is computed from the cleared selections.
        viewModel.updateSendEnabled()
    }
}
