/*
 * Loads the product's payments and, when details exist, posts them together with the user's
 * payment methods. It then posts a navigation event whose value depends on refresh, retry and the
 * outcome. The finally block sets failed, so only the first completed call posts that event.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.util.ConsumableEvent
import com.seldetra.seldetra_belrodex.manager.SessionManager
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Errors rethrown by handleLoadError reach this handler and go to errors; no navigation event is
 * posted then, but failed still becomes true.
 */
fun PaymentViewModel.loadPaymentAndMethods(refresh: Boolean, retry: Boolean) = viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace(); errors.postValue(e) }) {
    try {
        val paymentResponse = insuranceUseCase.loadPayments(product, SessionManager.finishOnTimeout)
        if (paymentResponse.paymentDetails.isEmpty()) {
            emptyVisibility.set(View.VISIBLE)
        }
        else {
            mPayment.postValue(paymentResponse)
            mPaymentAndMethod.postValue(Pair(paymentResponse, ArrayList(PaymentUseCase().fetchPayment(user.code, null, null))))
        }
        if (!failed) {
            // Example: a first successful call with refresh=false posts false.
            navigationEvent.postValue(ConsumableEvent(refresh))
        }
    } catch (e: Exception) {
        handleLoadError(e)
        if (!failed) {
            // A known API error posts true when retry is false and false when retry is true.
            navigationEvent.postValue(
                ConsumableEvent(
                    !retry
                )
            )
        }
    } finally {
        failed = true
    }
}
