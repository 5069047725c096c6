/*
 * Handles the two coverage-list callbacks of VehicularFragment. Id 0 tracks a coverage-detail
 * event labelled Coberturas and then opens that coverage's detail in the hosting PlansActivity. Id
 * 1 stores the tapped coverage and turns off retry, list selection and back navigation. It then
 * disables the plan button and requests a recalculated quotation built from the fragment's
 * coverageFlex.
 */
package unnamed

import app.assistance.sel.question.hide
import app.assistance.sel.question.show
import app.insurance.quotation.PlanQuotation
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step01.VehicularFragment
import kotlin.jvm.internal.Lambda

/**
 * One-argument callbacks of VehicularFragment's coverage list; coverage must be a ListCoverageFlex or
 * the cast throws ClassCastException.
 */
class VehicularCoverageLambda(
    val id: Int,
    val receiver: Any
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(coverage: Any?) {
        when (id) {
            0 -> {
                // Both lookups need the activity to be a PlansActivity. If the first cast fails,
                // nothing is tracked or opened.
                val activity = (receiver as VehicularFragment).activity as PlansActivity
                activity.trackCoverageDetail(coverage as ListCoverageFlex, "Coberturas")
                val activity2 = (receiver as VehicularFragment).activity as PlansActivity
                activity2.openMoreDetail(coverage as ListCoverageFlex)
            }
            1 -> {
                // The cast comes first, so a null argument, or one that is not a ListCoverageFlex,
                // throws before any fragment field changes.
                val selectedCoverage = coverage as ListCoverageFlex
                (receiver as VehicularFragment).selectedCoverage = selectedCoverage
                (receiver as VehicularFragment).retryEnabled = false
                (receiver as VehicularFragment).adapter.selectable = false
                (receiver as VehicularFragment).adapter.notifyDataSetChanged()
                val activity = (receiver as VehicularFragment).activity as PlansActivity
                activity.backEnabled = false
                val coverageFlex = (receiver as VehicularFragment).coverageFlex
                val amount = coverageFlex.amount
                // The tapped coverage gives the id and indSelected, and coverageFlex gives
                // quotationId and planId. If amount is null, the call becomes (id, quotationId,
                // "", 0, planId, "", indSelected).
                val quotation = PlanQuotation(
                    selectedCoverage.id,
                    coverageFlex.quotationId,
                    amount?.numberShare ?: "",
                    amount?.numberDues ?: 0,
                    coverageFlex.planId,
                    amount?.coin ?: "",
                    selectedCoverage.indSelected
                )
                (receiver as VehicularFragment).viewModel.getRecalculationQuotation(quotation)
                (receiver as VehicularFragment).fragmentCoverageBinding.btnPlanCoverageRow.isEnabled = false
                // Hide the price while the new quotation loads
                (receiver as VehicularFragment).fragmentCoverageBinding.contentPriceCoverage.hide()
                (receiver as VehicularFragment).fragmentCoverageBinding.pbPrice.show()
            }
            else -> {
                // Ids other than 0 and 1 throw NullPointerException.
                throw NullPointerException()
            }
        }
    }
}
