/*
 * Handles a currency choice. Focus leaves both the account and amount fields before the selected
 * index goes to onCurrencySelected on the fragment's view model.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.account

import app.refund.account.ui.RefundAccountFragment

class CurrencyOptionListener(
    val fragment: RefundAccountFragment
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        val defaultColor = RefundAccountFragment.defaultIndex
        val viewModel = fragment.accountViewModel
        fragment.binding.accountInput.clearFocus()
        fragment.binding.amountInput.clearFocus()
        viewModel.onCurrencySelected(option)
    }
}
