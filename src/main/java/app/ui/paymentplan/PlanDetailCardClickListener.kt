/*
 * Opens the financing plan detail page when the plan's informative card is tapped. It first sends
 * a tracking event, then updates the hosting PaymentPlanActivity.
 */
package app.ui.paymentplan

import app.assistance.sel.question.trackEvent
import com.seldetra.components.cards.informative.InformativeCard
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.PaymentPlanActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.PlanDetailFragment

class PlanDetailCardClickListener(private val fragment: PlanDetailFragment) :
    InformativeCard.ClickListener {
    override fun onClick(card: InformativeCard) {
        // The card's title text is the event label.
        trackEvent(
            name = "Action",
            action = "Detalle",
            category = "Seguros",
            subCategory = "Pagos - Plan Pagos",
            label = fragment.binding.informativeCard.titleCardText
        )
        // Requires the fragment to be hosted by PaymentPlanActivity, or the cast fails.
        with((fragment.activity as PaymentPlanActivity)) {
            // The plan is stored on the activity before the pager moves, so the next page can read
            // it.
            paymentPlanDetailCurrent = fragment.viewModel.financingPlan
            binding.informationToolbar.title = getString(R.string.financing_payment_plan)
            // Moves the pager one page forward, for example from page 0 to page 1.
            binding.paymentPlanPager.setCurrentItem(binding.paymentPlanPager.currentItem + 1)
        }
    }
}
