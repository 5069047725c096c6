package com.seldetra.seldetra_belrodex.ui.refund.steps.account

import app.refund.account.ui.RefundAccountFragment

/**
 * Takes the picked account type index; input focus is cleared before the view model sees it.
 */
class AccountTypeOptionListener(val fragment: RefundAccountFragment) : (Int) -> Unit {
    override fun invoke(option: Int) {
        val defaultColor = RefundAccountFragment.defaultIndex
        val viewModel = fragment.viewModel
        // Both text inputs lose focus first, so any edit ends before the currency index is
        // applied.
        fragment.binding.accountNumberInput.clearFocus()
        fragment.binding.emailInput.clearFocus()
        viewModel.onAccountTypeSelected(option)
    }
}
