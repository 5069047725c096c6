/*
 * Loads the user's plates on the IO dispatcher and picks the next step by how many there are. With
 * none it navigates to vehicle registration, with exactly one it goes straight to a quote, and
 * with more than one it opens a chooser given a copy of the list. GetVehiclePlates binds a view
 * model, a user and a date so the lookup can be started with execute.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import app.assistance.sel.question.isConnectionError as isNetworkError
import app.soat.model.AdobeTraceError
import eldelix.EldeLixEvent
import eldelix.EldeLixState
import eldelix.EldeLixViewModel
import com.seldetra.entities.User
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EldeLixViewModel.getVehiclePlates(
  user: User,
  policyEndDate: Date,
): Unit {
  try {
    var vehicles = withContext(Dispatchers.IO) { soatUseCase.getPlates() }
        if (vehicles.isEmpty()) {
            state.value = EldeLixState.Loading
            events.value = EldeLixEvent.NavigateToRegisterVehicle(null)
        }
        else if (vehicles.size == 1) {
            // The single vehicle's plate number and policy number are passed on together with the
            // user's code and policyEndDate.
            getQuoteSoatByPlate(vehicles[0].plateNumber, user.code, vehicles[0].numberPolicy, policyEndDate)
        } else if (vehicles.size > 1) {
            state.value = EldeLixState.Loading
            events.value = EldeLixEvent.NavigateToChooseVehicle(ArrayList(vehicles))
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
        // Connection errors show a general error. Any other failure still routes to registration,
        // carrying an AdobeTraceError with code "0" and the exception message, which becomes the
        // text "null" when the message is absent.
        if (isNetworkError(e)) {
            state.value = EldeLixState.Loading
            events.value = EldeLixEvent.ShowGeneralError(e)
        } else {
            state.value = EldeLixState.Loading
            events.value = EldeLixEvent.NavigateToRegisterVehicle(AdobeTraceError("0", e.message.toString(), ""))
        }
    }
}

/**
 * The plate lookup of a SOAT purchase started from the banner, run in the view model's scope.
 */
class GetVehiclePlates(private val viewModel: EldeLixViewModel, private val user: User, private val policyEndDate: Date) {
  suspend fun execute() = viewModel.getVehiclePlates(user, policyEndDate)
}
