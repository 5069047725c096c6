package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.core.app.data.error.util.isNetworkError

fun VehicleRegistrationViewModel.getVehicleModels() {
    viewModelScope.launch {
        try {
            vehicleModels = withContext(Dispatchers.IO) {
                getVehicleModelsUseCase.invoke(vehicleData.category, vehicleData.brand)
            }
            event.value = VehicleRegistrationViewModel.Event.ShowModels(
                vehicleModels.map { it.name }.toTypedArray()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            errorReporter.report(e)
            if (isNetworkError(e)) {
                event.value = VehicleRegistrationViewModel.Event.ConnectionError(e)
            } else {
                event.value = VehicleRegistrationViewModel.Event.GenericError(e)
            }
        }
    }
}
