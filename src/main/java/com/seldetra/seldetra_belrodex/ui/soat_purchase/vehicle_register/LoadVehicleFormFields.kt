/*
 * Loads vehicle types and then vehicle uses on the IO dispatcher, stores both on the view model,
 * and publishes their descriptions as a form state. Any exception is recorded and turned into an
 * error state instead.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import app.assistance.sel.question.isConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleRegistrationViewModel.loadVehicleFormFields() {
    try {
        // The two fetches run one after the other, so if the types fetch fails, the uses fetch
        // never runs and no form state is set.
        vehicleTypes = withContext(Dispatchers.IO) {
            getVehicleTypesUseCase.vehicleTypesService.value.getFeatures()
        }
        vehicleUses = withContext(Dispatchers.IO) {
            vehicleUseCase.vehicleService.value.listVehicleFeatures()
        }

        // A null list gives an empty label array, and labels keep the order of their source list.
        val usesArray = vehicleUses.orEmpty().map { it.description }.toTypedArray()
        val typesArray = vehicleTypes.orEmpty().map { it.description }.toTypedArray()

        // Only an incomplete vehicle is passed into the form state. A complete one yields a state
        // built from the two label arrays alone.
        if (vehicle.isComplete) {
            viewState.setValue(VehicleRegistrationViewModel.ViewState.VehicleFormState(usesArray, typesArray))
        } else {
            viewState.setValue(
                VehicleRegistrationViewModel.ViewState.VehicleFormState(
                    usesArray,
                    typesArray,
                    vehicle
                )
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        exceptions.value = e
        // Connection errors map to ErrorState, and every other exception maps to
        // UnknownErrorState.
        if(e.isConnectionError()) {
            viewState.setValue(VehicleRegistrationViewModel.ViewState.ErrorState(e))
        } else {
            viewState.setValue(VehicleRegistrationViewModel.ViewState.UnknownErrorState(e))
        }
    }
}
