/*
 * Looks up a vehicle by plate and, unless it is a motorcycle, requests a SOAT quote for it.
 * Progress goes to quoteState, and one-shot results go to the events. The plate is wrapped in
 * PlateSoat synchronously. The lookup and the quote then run on Dispatchers.IO, and their results
 * are set back on viewModelScope.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.assistance.sel.question.isConnectionError
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.security.InvalidParameterException
import java.util.Date

class ChooseVehicleViewModel : BaseViewModel(), KoinComponent
{
    private val vehicleUseCase: VehicleUseCase by inject()
    private val soatUseCase: SoatUseCase by inject()

    val quoteState = MutableLiveData<QuoteState>()
    val quoteInfo = SingleLiveEvent<SoatQuoteInfo>()
    val plateEvent = SingleLiveEvent<PlateSoat>()
    val invalidPlateEvent = SingleLiveEvent<Boolean>()

    // Sets Loading first, and every path then leaves quoteState as Idle, Motorcycle or Failure.
    fun getQuoteSoatByPlate(plate: String, defaultDate: Date){
        try {
            val soat = PlateSoat(plate)
            quoteState.value = QuoteState.Loading
            viewModelScope.launch {
                try {
                    // The lookup uses the normalized plate, while the untouched PlateSoat is what
                    // plateEvent later emits.
                    val vehicle = withContext(Dispatchers.IO) { vehicleUseCase(soat.normalizedPlate) }
                    // The match ignores case, so "Moto" and "MOTO" both stop here without a quote.
                    if (vehicle.type.description.startsWith("moto", true)) {
                        quoteState.value = QuoteState.Motorcycle
                    }
                    else{
                        val quote = withContext(Dispatchers.IO) { soatUseCase.quoteSoat(vehicle, defaultDate) }
                        // Idle is set before quoteInfo fires, so observers see loading end first.
                        quoteState.value = QuoteState.Idle
                        quoteInfo.value = SoatQuoteInfo(vehicle, quote)
                    }
                }catch (ex : Exception) {
                    ex.printStackTrace()
                    exceptions.postValue(ex)
                    // An ApiException with "formato" re-emits the plate, and any other
                    // ApiException only resets to Idle. Connection errors become Failure, and
                    // anything else re-emits the plate.
                    if (ex is ApiException){
                        // the service rejected the plate's format
                        if (ex.mMessage.contains("formato")){
                            quoteState.value = QuoteState.Idle
                            plateEvent.value = soat
                        } else {
                            quoteState.value = QuoteState.Idle
                        }
                    }else if (isConnectionError(ex)){
                        quoteState.value = QuoteState.Failure(ex)
                    }else {
                        quoteState.value = QuoteState.Idle
                        plateEvent.value = soat
                    }
                }
            }
        }catch (ex : InvalidParameterException){
            quoteState.value = QuoteState.Idle
            invalidPlateEvent.value = true
        }
    }

    sealed class QuoteState {
        object Idle : QuoteState()
        object Loading : QuoteState()
        object Motorcycle : QuoteState()
        class Failure(val ex : Throwable) : QuoteState()
    }
}
