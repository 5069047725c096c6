package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleRegistrationViewModel.loadVehicleModels() {
    try {
        vehicleModels = withContext(Dispatchers.IO) {
            // Filters by the form's type and brand as they are when the IO block runs.
            modelsUseCase.value.getModels(registrationForm.type, registrationForm.brand)
        }
        // Labels keep the order of vehicleModels, so a chosen index maps back into it.
        state.l(VehicleRegistrationViewModel.ViewState.TypesLoadedState(vehicleModels.map { it.description }.toTypedArray(), true))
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
