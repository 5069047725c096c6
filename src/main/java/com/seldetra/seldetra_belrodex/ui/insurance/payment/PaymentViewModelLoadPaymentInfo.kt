/*
 * Fetches payment information for the product's insurance type and stores it in paymentInfo for
 * handleLoadError to read. It also posts it to mPaymentInfo, and any exception is posted to
 * errors.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.payment

import androidx.lifecycle.viewModelScope
import app.model.PaymentInformation
import kotlinx.coroutines.launch

fun PaymentViewModel.loadPaymentInformation() = viewModelScope.launch {
    try {
        val paymentInfoResponse =
            insuranceUseCase.loadPaymentInformation(product.typeInsurance) as PaymentInformation
        paymentInfo = paymentInfoResponse
        mPaymentInfo.postValue(paymentInfoResponse)
    } catch (e: Exception) {
        errors.postValue(e)
    }
}
