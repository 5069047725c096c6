/*
 * Moves the account wizard back one step, publishing the new index and refreshing the labels; at
 * step 0 it fires the back event instead.
 */
package com.seldetra.seldetra_belrodex.ui.account.main

import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel.Companion.refreshSteps

class AccountMainPreviewStep(private val model: AccountMainViewModel) : () -> Unit {
    override fun invoke() {
        if (model.currentStep > 0) {
            model.currentStep--
            model.nextStepLiveData.value = model.currentStep
            model.refreshSteps()
        } else {
            model.backEvent.value = null
        }
    }
}
