/*
 * Loads the QR how-it-works content through the injected QRRequestUseCase and holds the terms
 * event that the fragment both sets and observes.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.how

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.model.QRHow
import app.ui.util.ConsumableEvent
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.QRRequestUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class QRHowViewModel : BaseViewModel(), KoinComponent {
    val useCase: QRRequestUseCase by inject()
    val isLoading = ObservableBoolean(true)
    /**
     * Exposed as a plain Java field instead of through a getter.
     */
    @JvmField val howWorks = MutableLiveData<QRHow>()
    var termsEvent: MutableLiveData<ConsumableEvent<Unit>> = MutableLiveData()

    fun getHowWorks() {
        executeWithoutDispatcher {
            val response = useCase.getHowWorks()
            howWorks.value = response
            // Cleared only after howWorks is set; a failing call leaves it true.
            isLoading.set(false)
        }
    }
}
