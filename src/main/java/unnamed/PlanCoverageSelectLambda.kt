/*
 * Reacts to a coverage picked in ThirdFragment's list. Kind 0 only forwards it to
 * PlansActivity.openMoreDetail. Kind 1 stores it as lastCoverage, locks the screen and asks the
 * view model to recalculate the quotation for it. The lock clears the adapter's selectable flag,
 * the activity's backEnabled flag and the row button, and it swaps the price area for a progress
 * bar. None of these is reset in this class.
 */
package unnamed

import app.insurance.quotation.PlanQuotation
import app.assistance.sel.question.hideView
import app.assistance.sel.question.showView
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step02.ThirdFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// kind 0 opens the coverage detail, kind 1 selects the coverage and requests its price.
class PlanCoverageSelectLambda(
    val kind: Int,
    val target: Any,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(coverage: Any?) {
        if (kind != 0) {
            if (kind != 1) {
                throw NullPointerException()
            }
            val selectedCoverage = coverage as ListCoverageFlex
            val thirdFragment = target as ThirdFragment
            // The fragment records the coverage and clears isErrorRecoverable before the request
            // is sent.
            thirdFragment.lastCoverage = selectedCoverage
            thirdFragment.isErrorRecoverable = false
            thirdFragment.coverageAdapter.selectable = false
            thirdFragment.coverageAdapter.notifyDataSetChanged()
            // The cast requires ThirdFragment to be attached to a PlansActivity; another host or a
            // detached fragment makes this line throw.
            val dial = thirdFragment.activity
            (dial as PlansActivity).backEnabled = false
            // PlanQuotation combines the picked coverage's id and indSelected with coverageFlex's
            // quotation id, plan id and amount fields. A null amount gives an empty share and coin
            // and zero dues.
            thirdFragment.viewModel.getRecalculationQuotation(PlanQuotation(
                selectedCoverage.id,
                thirdFragment.coverageFlex.quotationId,
                thirdFragment.coverageFlex.amount?.numberShare ?: "",
                thirdFragment.coverageFlex.amount?.numberDues ?: 0,
                thirdFragment.coverageFlex.planId,
                thirdFragment.coverageFlex.amount?.coin ?: "",
                selectedCoverage.indSelected
            ))
            // The row button is disabled after the request is issued, so a second tap cannot start
            // another recalculation from this row.
            thirdFragment.fragmentCoverageBinding.btnPlanCoverageRow.isEnabled = false
            thirdFragment.fragmentCoverageBinding.contentPriceCoverage.hideView()
            thirdFragment.fragmentCoverageBinding.pbPrice.showView()
            return Unit
        }
        val selectedCoverage = coverage as ListCoverageFlex
        val dial = (target as ThirdFragment).activity
        (dial as PlansActivity).openMoreDetail(selectedCoverage)
        return Unit
    }
}
