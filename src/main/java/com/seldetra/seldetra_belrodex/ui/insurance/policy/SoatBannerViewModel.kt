/*
 * Fetches a SOAT quote for a vehicle plate and reports the outcome to observers. The vehicle is
 * looked up by its normalized plate on the IO dispatcher, then quoted from a start date. That date
 * is the current policy's end date when one exists, otherwise the caller's date. Success updates
 * uiState and emits a one-shot quote event. Failures become either an Error state or a Ready state
 * that hands the plate back.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.policy

import app.assistance.sel.question.isConnectionError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.soat.model.AdobeTraceError
import app.ui.util.SingleLiveEvent
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class SoatBannerViewModel : ViewModel(), KoinComponent {


    private val vehicleUseCase: VehicleUseCase by inject()
    private val soatUseCase: SoatUseCase by inject()

    val uiState = MutableLiveData<UiState>()

    val quoteInfoEvent = SingleLiveEvent<SoatQuoteInfo>()
    /**
     * Emitted with the caller's plate whenever quoting fails but the failure is not treated as an
     * error.
     */
    val plateEvent = SingleLiveEvent<VehicleInsurancePlate>()
    val errorEvent = SingleLiveEvent<AdobeTraceError>()

    fun getQuoteSoatByPlate(date: Date, plate: VehicleInsurancePlate) {
        viewModelScope.launch {
            // Stays as the caller's date unless the looked-up vehicle has a policy.
            var endDate = date

            try {

                val soat = withContext(Dispatchers.IO) { vehicleUseCase(plate.plate.normalizedPlate) }
                // Quote from the end of the current policy when the vehicle has one
                if (soat.policy != null) {
                    endDate = soat.policy!!.endDate.time
                }
                val quote = withContext(Dispatchers.IO) {
                    soatUseCase.quoteSoat(soat, endDate)
                }

                // Ready is set before the quote event fires, so observers see the state change
                // first.
                uiState.setValue(UiState.Ready)
                quoteInfoEvent.setValue(SoatQuoteInfo(soat, quote))
            } catch (ex: Exception) {
                ex.printStackTrace()
                // An ApiException whose message lacks "formato" becomes an Error state.
                when(ex) {
                    is ApiException -> if(ex.mMessage.contains("formato")) {
                        uiState.setValue(UiState.Ready)
                        plateEvent.setValue(plate)
                    } else {
                        uiState.setValue(UiState.Error(ex))
                    }
                    else -> {
                        // Non-API failures become Error only when they are connection errors;
                        // anything else takes the same fallback as a "formato" ApiException.
                        if (ex.isConnectionError()) {
                            uiState.setValue(UiState.Error(ex))
                        } else {
                            uiState.setValue(UiState.Ready)
                            plateEvent.setValue(plate)
                        }

                    }

                }
            }
        }
    }



    /**
     * Error keeps the exception so observers can inspect the failure.
     */
    sealed class UiState {
        class Error(val ex: Throwable) : UiState()
        object Loading : UiState()
        object Ready : UiState()
    }
}
