/*
 * Observes one page of refunds for the stored user's code and given record state, wrapped in
 * executeWithSession.
 */
package com.seldetra.usecases.usecase

import app.refund.ProductRefundRecord
import app.usecase.RefundTrackingUseCase

suspend fun RefundTrackingUseCase.loadRefundTracing(
    page: Int,
    currentState: ProductRefundRecord
) = executeWithSession {
    trackingRepository.value.observeRefunds(refundStateRepository.value.loadUser().code, page, currentState)
}
