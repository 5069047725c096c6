/*
 * Loads the vehicle uses on the IO dispatcher and drives the view state: empty while loading, then
 * the use descriptions, or an error state chosen by whether the failure is a connection error.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import app.assistance.sel.question.isConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleRegistrationViewModel.loadVehicleUses() {
    try {
        viewState.value = VehicleRegistrationViewModel.ViewState.EmptyState
        vehicleUses = withContext(Dispatchers.IO) {
            vehicleUseCase.vehicleService.value.listVehicleFeatures()
        }
        val usages: Array<String> =
            vehicleUses.orEmpty().map { it.description }.toTypedArray()
        viewState.value = VehicleRegistrationViewModel.ViewState.VehicleUsesState(usages)
    } catch (e: Exception) {
        e.printStackTrace()
        exceptions.value = e
        if (e.isConnectionError()) {
            viewState.value = VehicleRegistrationViewModel.ViewState.ErrorState(e)
        } else {
            viewState.value = VehicleRegistrationViewModel.ViewState.UnknownErrorState(e)
        }
    }
}
