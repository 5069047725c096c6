/*
 * Stores the typed plate on the view model's vehicle, asks for a SOAT quote for that vehicle and
 * the picked date on the IO dispatcher, and on success publishes the quote with the vehicle. On
 * failure the exception is posted, and the view returns to the loaded-vehicle state or, for
 * connection errors, an error state.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import app.assistance.sel.question.isConnectionError
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.soat.PlateSoat
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun VehicleRegistrationViewModel.validateVehicleInfo(plate: String, yomPicker: Date) {
    try {
        // The plate is set before quoting so quoteSoat sees it, and it stays set even if the quote
        // fails.
        vehicle.plateSoat = PlateSoat(plate)
        val quote: SoatQuote = withContext(Dispatchers.IO) {
            soatUseCase.quoteSoat(vehicle, yomPicker)
        }
        // SuccessState is set before the quote event is published.
        viewState.value = VehicleRegistrationViewModel.ViewState.SuccessState
        quoteEvent.value = SoatQuoteInfo(vehicle, quote)
    } catch (e: Exception) {
        e.printStackTrace()
        exceptions.value = e
        when (e) {
            is ApiException -> {
                when {
                    // Only an ApiException whose message contains "formato" changes the view
                    // state; any other ApiException leaves it as it was.
                    e.mMessage.contains("formato") -> {
                        viewState.value = VehicleRegistrationViewModel.ViewState.VehicleLoadedState(vehicle)
                    }
                }
            }
            else -> {
                if (e.isConnectionError()) {
                    viewState.value = VehicleRegistrationViewModel.ViewState.ErrorState(e)
                } else {
                    viewState.value = VehicleRegistrationViewModel.ViewState.VehicleLoadedState(vehicle)
                }
            }
        }

    }
}
