package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.view.View

suspend fun PaymentViewModel.downloadDocument(): String {
    try {
        loadingVisibility.set(View.VISIBLE)
        detailVisibility.set(View.GONE)

        var response = insuranceUseCase.downloadAccountState()

        loadingVisibility.set(View.GONE)
        detailVisibility.set(View.VISIBLE)
        return response
    } catch (e: Exception) {
        // Visibility is restored before rethrowing, so a failed download never leaves the detail
        // hidden.
        loadingVisibility.set(View.GONE)
        detailVisibility.set(View.VISIBLE)
        throw e
    }
}
