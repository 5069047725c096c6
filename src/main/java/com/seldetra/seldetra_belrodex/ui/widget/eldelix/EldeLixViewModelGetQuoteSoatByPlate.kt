/*
 * Looks up a vehicle by its normalized plate, then quotes SOAT for it, running both calls on the
 * IO dispatcher, and sends the view model to the quote screen. Failures lead to one of two
 * outcomes: a general error event, or navigation to completing the vehicle with the same plate.
 * Every path sets the state to Loading before writing its event.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import app.assistance.sel.question.isConnectionError as isNetworkError
import eldelix.EldeLixEvent
import eldelix.EldeLixState
import eldelix.EldeLixViewModel
import com.seldetra.entities.VehicleDetail
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EldeLixViewModel.getQuoteSoatByPlate(
  policyEndDate: Date,
  plate: VehicleInsurancePlate,
): Unit {
  try {
    var finalPolicyEndDate = policyEndDate
    val vehicle = withContext(Dispatchers.IO) { vehicleUseCase(plate.plate.normalizedPlate)
        }
        val policy: VehicleDetail.VehiclePolicy? = vehicle.policy
        // When the vehicle has its own policy, that policy's end date replaces the caller's
        // policyEndDate for the quote. The argument is used only when the vehicle has no policy.
        if (policy != null) {
            finalPolicyEndDate = policy.endDate.time
        }
        val quote = withContext(Dispatchers.IO) { soatUseCase.quoteSoat(vehicle,
            finalPolicyEndDate) }
        state.value = EldeLixState.Loading
        events.value = EldeLixEvent.NavigateToQuote(SoatQuoteInfo(vehicle, quote!!))
    }
    catch (e: Exception) {
        e.printStackTrace()
        when(e) {
            is ApiException -> if (e.message.orEmpty().contains("formato")) {
                state.value = EldeLixState.Loading
                events.value = EldeLixEvent.NavigateToCompleteVehicle(plate)
            } else {
                state.value = EldeLixState.Loading
                events.value = EldeLixEvent.ShowGeneralError(e)
            }
            else -> {
                // For other exceptions the split is reversed: connection errors show the error,
                // and everything else routes to completing the vehicle.
                if (isNetworkError(e)) {
                    state.value = EldeLixState.Loading
                    events.value = EldeLixEvent.ShowGeneralError(e)
                } else {
                    state.value = EldeLixState.Loading
                    events.value = EldeLixEvent.NavigateToCompleteVehicle(plate)
                }

            }
        }
    }
}
