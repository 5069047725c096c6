/*
 * Gets the terms use case from Koin and starts the QR-request terms download through the base view
 * model's executor.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.main

import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.TermConditionUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class QRRequestViewModel : BaseViewModel(), KoinComponent {
    val termConditionUseCase: TermConditionUseCase by inject()

    fun downloadTermCondition() {
        executeWithoutDispatcher {
            termConditionUseCase.downloadTermsQRRequest()
        }
    }
}
