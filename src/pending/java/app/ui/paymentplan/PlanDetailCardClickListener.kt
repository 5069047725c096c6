package app.ui.paymentplan

import com.seldetra.components.cards.informative.InformativeCard
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.PaymentPlanActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.PlanDetailFragment

class PlanDetailCardClickListener(private val fragment: PlanDetailFragment) :
    InformativeCard.ClickListener {
    override fun onCardClick(it: InformativeCard) {
        // The event name is the card's title text.
        fragment.trackEvent(
            screenName = "Detalle",
            channelName = "Seguros",
            flowname = "Pagos - Plan Pagos",
            eventName = fragment.binding.informativeCard.titleCardText
        )
        // The host must be a PaymentPlanActivity, otherwise this cast throws.
        with((fragment.activity as PaymentPlanActivity)) {
            paymentPlanDetailCurrent = fragment.viewModel.paymentPlanDetailCurrent
            binding.informationToolbar.title = getString(R.string.financing_payment_plan)
            // The current detail is copied to the activity before the pager moves one page
            // forward.
            binding.paymentPlanPager.setCurrentItem(binding.paymentPlanPager.currentItem + 1)
        }
    }
}
