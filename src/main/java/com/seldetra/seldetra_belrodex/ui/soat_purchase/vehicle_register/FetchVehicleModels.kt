/*
 * Fetches models for the current vehicle's type and brand on the IO dispatcher, stores them in
 * models and publishes their descriptions as ModelsState. Failures are recorded in exceptions and
 * mapped to connection or unknown error states.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.assistance.sel.question.isConnectionError

fun VehicleRegistrationViewModel.getVehicleModels() {
    viewModelScope.launch {
        try {
            models = withContext(Dispatchers.IO) {
                getVehicleModelsUseCase.getModels(vehicle.type, vehicle.brand)
            }
            // models is read back as nullable here, so a null result yields an empty array rather
            // than a failure.
            viewState.value = VehicleRegistrationViewModel.ViewState.ModelsState(
                models.orEmpty().map { it.description }.toTypedArray()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            exceptions.value = e
            if (isConnectionError(e)) {
                viewState.value = VehicleRegistrationViewModel.ViewState.ErrorState(e)
            } else {
                viewState.value = VehicleRegistrationViewModel.ViewState.UnknownErrorState(e)
            }
        }
    }
}
