/*
 * Wraps the account-state download in executeLiveData, showing the loading view and hiding details
 * during the call, then restoring both whether it returns or throws.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.view.View

fun PaymentViewModel.downloadDocument() = executeLiveData {
    try {
        loadingVisibility.set(View.VISIBLE)
        detailVisibility.set(View.GONE)

        var response = insuranceUseCase.downloadAccountState()

        loadingVisibility.set(View.GONE)
        detailVisibility.set(View.VISIBLE)
        response
    } catch (e: Exception) {
        loadingVisibility.set(View.GONE)
        detailVisibility.set(View.VISIBLE)
        // Rethrown after the views are restored, so executeLiveData still receives the failure.
        throw e
    }
}
