package com.seldetra.seldetra_belrodex.ui.insurance.payment

suspend fun PaymentViewModel.loadPaymentInformation() =
    try {
        val paymentInfoResponse =
            insuranceUseCase.loadPaymentInformation(product.typeInsurance)
        paymentInfo = paymentInfoResponse
        mPaymentInfo.m(paymentInfoResponse)
    } catch (e: Exception) {
        // Errors go to errors instead of propagating, and paymentInfo keeps its previous value.
        errors.m(e)
    }
