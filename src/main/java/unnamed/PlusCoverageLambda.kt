/*
 * Handles the two coverage-list callbacks of PlusFragment. Id 0 opens the tapped coverage's detail
 * in the hosting PlansActivity. Id 1 makes the tapped coverage current, locks list selection and
 * back navigation, disables the plan button, and asks the viewModel to recalculate the quotation
 * from the fragment's existing coverage.
 */
package unnamed

import app.assistance.sel.question.hide
import app.assistance.sel.question.show
import app.insurance.quotation.PlanQuotation
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step03.PlusFragment
import kotlin.jvm.internal.Lambda

class PlusCoverageLambda(
    val id: Int,
    val receiver: Any
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(coverageSelected: Any) {
        when (id) {
            0 -> {
                val activity = (receiver as PlusFragment).getActivity() as PlansActivity
                activity.openMoreDetail(coverageSelected as ListCoverageFlex)
            }
            1 -> {
                // The cast runs before any state change, so an argument that is not a
                // ListCoverageFlex throws and leaves the fragment untouched.
                val selectedCoverage = coverageSelected as ListCoverageFlex
                (receiver as PlusFragment).coverageList = selectedCoverage
                (receiver as PlusFragment).initialLoad = false
                (receiver as PlusFragment).adapter.selectable = false
                // selectable is cleared before notifyDataSetChanged, so the rebind picks up the
                // new flag.
                val adapter = (receiver as PlusFragment).adapter
                adapter.notifyDataSetChanged()
                val activity = (receiver as PlusFragment).getActivity() as PlansActivity
                activity.backEnabled = false
                val coverage = (receiver as PlusFragment).coverage
                val amount = coverage.amount
                // The tapped coverage supplies the id and indSelected, and the fragment's coverage
                // supplies quotationId and planId. If amount is null, the call becomes (id,
                // quotationId, "", 0, planId, "", indSelected).
                val quotation = PlanQuotation(
                    selectedCoverage.id,
                    coverage.quotationId,
                    amount?.numberShare ?: "",
                    amount?.numberDues ?: 0,
                    coverage.planId,
                    amount?.coin ?: "",
                    selectedCoverage.indSelected
                )
                (receiver as PlusFragment).viewModel.getRecalculationQuotation(quotation)
                (receiver as PlusFragment).fragmentCoverageBinding.btnPlanCoverageRow.isEnabled = false
                // Hide the price while the new quotation loads
                (receiver as PlusFragment).fragmentCoverageBinding.contentPriceCoverage.hide()
                (receiver as PlusFragment).fragmentCoverageBinding.pbPrice.show()
            }
            else -> {
                // Ids other than 0 and 1 throw NullPointerException.
                throw NullPointerException()
            }
        }
    }
}
