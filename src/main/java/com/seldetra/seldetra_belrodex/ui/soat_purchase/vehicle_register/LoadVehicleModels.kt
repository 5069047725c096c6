/*
 * Loads the models for the vehicle's current type and brand on the IO dispatcher, stores them on
 * the view model, and publishes their descriptions as a models state. Failures are recorded and
 * mapped to an error state.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import app.assistance.sel.question.isConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleRegistrationViewModel.loadVehicleModels() {
    try {
        models = withContext(Dispatchers.IO) {
            // The type and brand are read when this runs, so they must already be set. A null
            // result gives an empty label array.
            getVehicleModelsUseCase.getModels(vehicle.type, vehicle.brand)
        }
        // Labels keep the order of models, so a chosen index maps back into it.
        viewState.setValue(VehicleRegistrationViewModel.ViewState.ModelsState(models.orEmpty().map { it.description }.toTypedArray()))
    } catch (e: Exception) {
        e.printStackTrace()
        exceptions.value = e
        if(e.isConnectionError()) {
            viewState.setValue(VehicleRegistrationViewModel.ViewState.ErrorState(e))
        } else {
            viewState.setValue(VehicleRegistrationViewModel.ViewState.UnknownErrorState(e))
        }
    }
}
