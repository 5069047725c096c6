/*
 * Loads vehicle types on the IO dispatcher, stores them on the view model, and publishes their
 * descriptions as a vehicle types state. Failures are recorded and mapped to either a connection
 * or an unknown error state.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import app.assistance.sel.question.isConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleRegistrationViewModel.loadVehicleTypes() {
    try {
        // EmptyState replaces whatever the view showed before, while the fetch is still running.
        viewState.setValue(VehicleRegistrationViewModel.ViewState.EmptyState)
        vehicleTypes = withContext(Dispatchers.IO) {
            getVehicleTypesUseCase.vehicleTypesService.value.getFeatures()
        }
        viewState.setValue(VehicleRegistrationViewModel.ViewState.VehicleTypesState(vehicleTypes.orEmpty().map { it.description }.toTypedArray()))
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
