/*
 * Handles a financial entity choice. It takes focus off the account and amount inputs, then
 * forwards the picked index to onFinancialEntitySelected on the fragment's view model.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.account

import app.refund.account.ui.RefundAccountFragment

class FinancialEntityOptionListener(
    val fragment: RefundAccountFragment
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        val defaultColor = RefundAccountFragment.defaultIndex
        val viewModel = fragment.accountViewModel
        fragment.binding.accountInput.clearFocus()
        fragment.binding.amountInput.clearFocus()
        viewModel.onFinancialEntitySelected(option)
    }
}
