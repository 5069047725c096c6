package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleRegistrationViewModel.loadVehicleTypes() {
    try {
        // EmptyState goes out before the request so observers drop earlier options. On failure it
        // is followed by an error state instead of BrandsLoadedState.
        state.l(VehicleRegistrationViewModel.ViewState.EmptyState)
        vehicleTypes = withContext(Dispatchers.IO) {
            typesUseCase.value.vehicleTypesService.value.getFeatures()
        }
        state.l(VehicleRegistrationViewModel.ViewState.BrandsLoadedState(vehicleTypes.map { it.description }.toTypedArray()))
    } catch (e: Exception) {
        e.printStackTrace()
        errorLogger.logException(e)
        if(e.isServiceUnavailable()) {
            state.l(VehicleRegistrationViewModel.ViewState.ErrorState(e))
        } else {
            state.l(VehicleRegistrationViewModel.ViewState.UnknownErrorState(e))
        }
    }
}
