/*
 * Loads establishments through the injected QRRequestUseCase and exposes the total, the list and a
 * loading flag for the layout to bind to.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.establishment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Establishment
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.QRRequestUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class EstablishmentViewModel : BaseViewModel(), KoinComponent {
    val useCase: QRRequestUseCase by inject()
    val isLoading = ObservableBoolean(true)
    val establishmentTitle = MutableLiveData<String>()
    val establishments = MutableLiveData<List<Establishment>>()

    fun getEstablishments() {
        executeWithoutDispatcher {
            val response = useCase.getEstablishments()
            // The total is shown as text, so a total of 12 becomes "12".
            establishmentTitle.value = response.total.toString()
            establishments.value = response.data
            // Cleared only after both values are set; if the use case throws, the flag stays true.
            isLoading.set(false)
        }
    }
}
