package com.seldetra.seldetra_belrodex.ui.refund.steps.account

import app.refund.account.ui.RefundAccountFragment

class CurrencyOptionListener(
    val fragment: RefundAccountFragment
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        val defaultColor = RefundAccountFragment.defaultIndex
        val viewModel = fragment.viewModel
        fragment.binding.accountNumberInput.clearFocus()
        fragment.binding.emailInput.clearFocus()
        viewModel.onCurrencySelected(option)
    }
}
