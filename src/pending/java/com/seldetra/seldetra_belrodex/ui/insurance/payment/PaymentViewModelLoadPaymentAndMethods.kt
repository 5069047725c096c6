package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.view.View
import app.ui.util.ConsumableEvent
import com.seldetra.seldetra_belrodex.manager.SessionManager

suspend fun PaymentViewModel.loadPaymentAndMethods(refresh: Boolean, retry: Boolean) {
    try {
        val paymentResponse = insuranceUseCase.loadPayments(product, SessionManager.finishOnTimeout)
        if (paymentResponse.paymentDetails.isEmpty()) {
            emptyVisibility.set(View.VISIBLE)
        }
        else {
            // With an empty list only the empty state changes; previously posted payment values
            // stay.
            mPayment.m(paymentResponse)
            mPaymentAndMethod.m(Pair(paymentResponse, ArrayList()))
        }
        if (!failed) {
            navigationEvent.m(ConsumableEvent(refresh))
        }
    } catch (e: Exception) {
        handleLoadError(e)
        // A handled error posts !retry, so retry=true posts false.
        if (!failed) {
            navigationEvent.m(
                ConsumableEvent(
                    !retry
                )
            )
        }
    } finally {
        // This runs after success, a handled error or a rethrow, so only the first call ever
        // posts.
        failed = true
    }
}
