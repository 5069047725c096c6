package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleRegistrationViewModel.loadVehicleFormFields() {
    try {
        // The two lookups run one after another. If the second fails, vehicleTypes already holds
        // the new list while vehicleUses keeps its previous value.
        vehicleTypes = withContext(Dispatchers.IO) {
            typesUseCase.value.vehicleTypesService.value.getFeatures()
        }
        vehicleUses = withContext(Dispatchers.IO) {
            vehicleUseCase.vehicleService.value.listVehicleFeatures()
        }

        val usesArray = vehicleUses.map { it.description }.toTypedArray()
        val typesArray = vehicleTypes.map { it.description }.toTypedArray()

        // Only an incomplete form passes the current vehicle along with the option lists.
        if (registrationForm.isComplete) {
            state.l(VehicleRegistrationViewModel.ViewState.VehicleOptionsState(usesArray, typesArray))
        } else {
            state.l(
                VehicleRegistrationViewModel.ViewState.VehicleOptionsState(
                    usesArray,
                    typesArray,
                    vehicle
                )
            )
        }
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
