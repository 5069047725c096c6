/*
 * Looks up a vehicle by its normalized plate on the IO dispatcher. On success it becomes vehicle,
 * whose type and brand the brand and model fetches later read. A connection failure shows
 * ErrorState, and any other failure hands the plate to createVehicle.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import androidx.lifecycle.viewModelScope
import com.seldetra.entities.soat.PlateSoat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.assistance.sel.question.isConnectionError

fun VehicleRegistrationViewModel.getVehicleInfo(plate: PlateSoat) {
    viewModelScope.launch {
        try {
            // vehicle changes only when the lookup returns, so a failure leaves the previous value
            // in place.
            vehicle = withContext(Dispatchers.IO) {
                vehicleUseCase(plate.normalizedPlate)
            }
            viewState.value = VehicleRegistrationViewModel.ViewState.VehicleFoundState(vehicle)
        } catch (e: Exception) {
            e.printStackTrace()
            exceptions.value = e
            if (isConnectionError(e)) {
                viewState.value = VehicleRegistrationViewModel.ViewState.ErrorState(e)
            } else {
                // Any other failure means the plate could not be resolved to a vehicle
                createVehicle(plate)
            }
        }
    }
}
