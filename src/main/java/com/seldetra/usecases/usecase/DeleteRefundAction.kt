package com.seldetra.usecases.usecase

import app.usecase.RefundTrackingUseCase

suspend fun RefundTrackingUseCase.deleteRefund(refundId: String) {
    // Unlike downloadDocument and loadRefundTracing, this call is not wrapped in
    // executeWithSession.
    trackingRepository.value.deleteRefund(refundId)
}
