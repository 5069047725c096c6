/*
 * Handles the confirm button of the change-plan screen by first checking the coupon field. Only
 * when the check passes does it log an analytics event, put the button into a loading state and
 * ask the view model to update the financing for the current plan detail. The outcome of the check
 * is stored in the fragment's simulationPending flag. Both branches write that flag before it is
 * read to decide whether to submit.
 */
package app.payment.dues.change

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.PaymentPlanActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangePlanFragment
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.trackEvent
import app.ui.button.OnProgressButtonListener

class ChangePlanSubmitListener(val fragment: ChangePlanFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        val hasCoupon = fragment.binding.couponInput.uiText.isNotEmpty()
        if (hasCoupon) {
            val couponText = fragment.binding.couponInput.uiText
            val couponNumber = ((fragment.activity as PaymentPlanActivity).paymentPlanDetailCurrent.subtitle ?: "").run {
                this
            }
            // With an expected value, the coupon must match it exactly or be a valid e-mail
            // address; without one, only a valid e-mail address passes.
            fragment.simulationPending = if (couponNumber.isNotEmpty()) {
                (couponText.isValidEmail() || couponText == couponNumber)
            } else couponText.isValidEmail()
            if (!fragment.simulationPending) {
                fragment.binding.couponInput.uiErrorMessage = fragment.getString(R.string.error_email)
            } else {
                fragment.binding.couponInput.uiErrorEnable = false
            }
        } else {
            // An empty coupon field always fails the check, so nothing is submitted until a coupon
            // is entered.
            fragment.simulationPending = false
            fragment.binding.couponInput.uiErrorMessage = fragment.getString(R.string.error_email)
        }
        if (fragment.simulationPending) {
            val product = (fragment.activity as PaymentPlanActivity).product.run { name }
            val plan = fragment.viewModel.selectedDuesPlan.value.toString()
            // The currency type and the total amount are joined with no space, and a null currency
            // prints as "null". For example, product "Auto", plan 6, type "USD" and amount 120
            // give the label "Auto - 6 - USD120".
            val currency = (fragment.activity as PaymentPlanActivity).paymentPlanDetailCurrent.currency.run {
                "${this?.currencyType}${fragment.binding.totalAmount.amount}"
            }
            trackEvent(name = "Pagos - Financiar", category = "Seguros", subCategory = "Detalle", action = null, label = "$product - $plan - $currency")
            fragment.binding.confirmButton.setButtonLoading(true)
            (fragment.activity as PaymentPlanActivity).run {
                // The plan is stored on the plan detail before updateFinancing runs, because
                // updateFinancing receives that same detail object.
                paymentPlanDetailCurrent.quantity = fragment.viewModel.selectedDuesPlan.value
                fragment.viewModel.executeWithoutDispatcher {
                    fragment.viewModel.updateFinancing(
                        this.product, paymentPlanDetailCurrent
                    )
                }
            }
        }
    }
}
