package com.seldetra.usecases.usecase

import app.usecase.RefundTrackingUseCase
import com.seldetra.entities.Refund

suspend fun RefundTrackingUseCase.editRefund(refundId: String): Refund {
    // Fetches the refund under the stored user's code, outside executeWithSession.
    val user = refundStateRepository.value.loadUser()
    return trackingRepository.value.fetchRefund(refundId, user.code)!!

}
