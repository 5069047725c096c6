package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.view.View
import com.seldetra.seldetra_belrodex.manager.SessionManager

/**
 * Same load with no navigation event and no change to failed. Unknown errors are still rethrown by
 * handleLoadError.
 */
suspend fun PaymentViewModel.loadPaymentAndMethods()  =
    try {
        val paymentResponse = insuranceUseCase.loadPayments(product, SessionManager.finishOnTimeout)
        if (paymentResponse.paymentDetails.isEmpty()) {
            emptyVisibility.set(View.VISIBLE)
        }
        else {
            mPayment.m(paymentResponse)
            mPaymentAndMethod.m(Pair(paymentResponse, ArrayList()))
        }
    } catch (e: Exception) {
        handleLoadError(e)
    }
