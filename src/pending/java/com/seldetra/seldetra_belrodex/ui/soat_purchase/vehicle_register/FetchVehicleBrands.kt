package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.core.app.data.error.util.isNetworkError

fun VehicleRegistrationViewModel.getVehicleBrand() {
    viewModelScope.launch {
        try {
            val brands = withContext(Dispatchers.IO) {
                getVehicleBrandsUseCase.invoke(vehicleData.category)
            }
            vehicleBrands = brands
            event.value = VehicleRegistrationViewModel.Event.ShowBrands(
                vehicleBrands.map { it.name }.toTypedArray()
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
