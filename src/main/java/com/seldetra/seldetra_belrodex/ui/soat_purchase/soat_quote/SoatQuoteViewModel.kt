/*
 * Requests a SOAT quote and loads vehicle uses for the quote screen. quoteSoat sets Loading,
 * fetches the quote on the IO dispatcher inside viewModelScope, then publishes QuoteInfoSuccess or
 * QuoteError to quoteState, and also posts failures to the inherited exceptions stream. getUses
 * suspends in the caller's scope and turns failures into an empty list.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote

import androidx.lifecycle.viewModelScope

import com.seldetra.entities.SoatQuote
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.VehicleUseCase

import app.ui.util.SingleLiveEvent
import app.ui.viewobject.VehicleFeatureViewObject

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.LazyThreadSafetyMode

import org.koin.core.KoinComponent
import org.koin.core.get

import java.util.Date

class SoatQuoteViewModel : BaseViewModel(), KoinComponent {

    /**
     * Both use cases are resolved from Koin on first access, without locking.
     */
    val vehicleUseCase: VehicleUseCase by lazy(LazyThreadSafetyMode.NONE) { get<VehicleUseCase>() }
    val soatUseCase: SoatUseCase by lazy(LazyThreadSafetyMode.NONE) { get<SoatUseCase>() }

    val quoteState = MutableLiveData<QuoteState>()

    val loadingState = SingleLiveEvent<Boolean>()

    fun quoteSoat(vehicle: VehicleSoat, startDate: Date, vehicleUse: String?) {
        // setValue requires the main thread, so quoteSoat must be called from it.
        quoteState.setValue(QuoteState.Loading)
        viewModelScope.launch {
            try {
                val soatQuote = withContext(Dispatchers.IO) { soatUseCase.quoteSoat(vehicle, startDate) }
                // This runs back on viewModelScope's main dispatcher, so setValue is allowed here;
                // vehicleUse is passed through unchanged for the screen.
                quoteState.setValue(QuoteState.QuoteInfoSuccess(soatQuote, vehicle, vehicleUse))
            } catch (e: Exception) {
                e.printStackTrace()
                quoteState.setValue(QuoteState.QuoteError)
                exceptions.postValue(e)
            }
        }
    }

    suspend fun getUses(): List<VehicleFeatureViewObject> {
        return try {
            vehicleUseCase.vehicleService.value.listVehicleFeatures().map { VehicleFeatureViewObject(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures go to errors here, unlike quoteSoat, which posts to exceptions.
            errors.postValue(e)
            listOf()
        }
    }

    /**
     * Only Loading, QuoteError and QuoteInfoSuccess are set in this class.
     */
    sealed class QuoteState{
        object Loading: QuoteState()
        object Idle: QuoteState()
        object Empty: QuoteState()
        object QuoteError: QuoteState()
        data class QuoteInfoSuccess(val soatQuote: SoatQuote, val vehicle: VehicleSoat, val vehicleUse: String?): QuoteState()
        object Cancelled: QuoteState()
    }
}
