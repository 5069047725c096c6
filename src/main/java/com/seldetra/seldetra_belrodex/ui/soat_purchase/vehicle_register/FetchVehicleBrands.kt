/*
 * Fetches brands for the current vehicle's type on the IO dispatcher and publishes their
 * descriptions as BrandsState. Any failure is stored in exceptions and shown as a connection or
 * unknown error state.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.assistance.sel.question.isConnectionError

fun VehicleRegistrationViewModel.getVehicleBrand() {
    viewModelScope.launch {
        try {
            // Reads vehicle.type, so vehicle must already be assigned, as getVehicleInfo does on
            // success.
            val result = withContext(Dispatchers.IO) {
                getVehicleBrandsUseCase.getBrands(vehicle.type)
            }
            // Descriptions keep result's order, so entry i of the shown array matches brands[i].
            brands = result
            viewState.value = VehicleRegistrationViewModel.ViewState.BrandsState(
                result.map { it.description }.toTypedArray()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            exceptions.value = e
            if (isConnectionError(e)) {
                viewState.value = VehicleRegistrationViewModel.ViewState.ErrorState(e)
            } else {
                viewState.value = VehicleRegistrationViewModel.ViewState.UnknownErrorState(e)
            }
        }
    }
}
