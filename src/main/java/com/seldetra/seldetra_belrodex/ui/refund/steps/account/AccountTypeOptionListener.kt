/*
 * Handles a pick in the account type selector. It clears focus from the account and amount inputs,
 * then passes the chosen index to the fragment's view model.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.account

import app.refund.account.ui.RefundAccountFragment

class AccountTypeOptionListener(val fragment: RefundAccountFragment) : (Int) -> Unit {
    override fun invoke(option: Int) {
        val defaultColor = RefundAccountFragment.defaultIndex
        val viewModel = fragment.accountViewModel
        fragment.binding.accountInput.clearFocus()
        fragment.binding.amountInput.clearFocus()
        viewModel.onAccountTypeSelected(option)
    }
}
