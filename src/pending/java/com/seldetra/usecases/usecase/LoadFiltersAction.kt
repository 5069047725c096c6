package com.seldetra.usecases.usecase

import app.usecase.RefundTrackingUseCase
import com.seldetra.entities.FilterRefund

suspend fun RefundTrackingUseCase.loadFilters(): FilterRefund {
    // Filters are fetched for the stored user's code, outside executeWithSession.
    val user = refundStateRepository.value.loadUser()
    return trackingRepository.value.fetchRefundFilter(user.code)!!
}
