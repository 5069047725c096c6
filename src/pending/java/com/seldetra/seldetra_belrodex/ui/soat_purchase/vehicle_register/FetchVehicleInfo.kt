package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import androidx.lifecycle.viewModelScope
import com.seldetra.entities.soat.PlateSoat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.core.app.data.error.util.isNetworkError

fun VehicleRegistrationViewModel.getVehicleInfo(plate: PlateSoat) {
    viewModelScope.launch {
        try {
            vehicle = withContext(Dispatchers.IO) {
                vehicleUseCase.getVehicleByPlate(plate.number)
            }
            event.value = VehicleRegistrationViewModel.Event.ShowVehicle(vehicle)
        } catch (e: Exception) {
            e.printStackTrace()
            errorReporter.report(e)
            if (isNetworkError(e)) {
                event.value = VehicleRegistrationViewModel.Event.PlateConnectionError(e)
            } else {
                // Any other failure means the plate could not be resolved to a vehicle
                onVehicleNotFound(plate)
            }
        }
    }
}
