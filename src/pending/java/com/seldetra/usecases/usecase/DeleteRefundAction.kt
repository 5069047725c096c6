package com.seldetra.usecases.usecase

import app.usecase.RefundTrackingUseCase

suspend fun RefundTrackingUseCase.DeleteRefund(refundId: String) {
    // Unlike DownloadDocument and LoadRefundTracing, this call is not wrapped in
    // executeWithSession.
    trackingRepository.value.deleteRefund(refundId)
}
