/*
 * Runs the same payment load as the two-argument overload, without the navigation event or the
 * failed flag. Empty details show the empty state; otherwise the payment and its methods are
 * posted. Known API errors go to handleLoadError, and any other error reaches the handler and
 * errors.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.view.View
import androidx.lifecycle.viewModelScope
import com.seldetra.seldetra_belrodex.manager.SessionManager
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

fun PaymentViewModel.loadPaymentAndMethods() = viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace(); errors.postValue(e) }) {
    try {
        val paymentResponse = insuranceUseCase.loadPayments(product, SessionManager.finishOnTimeout)
        if (paymentResponse.paymentDetails.isEmpty()) {
            emptyVisibility.set(View.VISIBLE)
        }
        else {
            // Both streams are posted only when details exist, so observers receive nothing on an
            // empty result.
            mPayment.postValue(paymentResponse)
            mPaymentAndMethod.postValue(Pair(paymentResponse, ArrayList(PaymentUseCase().fetchPayment(user.code, null, null))))
        }
    } catch (e: Exception) {
        handleLoadError(e)
    }
}
