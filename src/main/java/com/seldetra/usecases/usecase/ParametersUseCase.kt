/*
 * Fetches app parameters and popups from the remote service and saves popups to the record store.
 * Any exception inside the try blocks or the fetch is replaced by a default ParameterApp or Popup
 * rather than rethrown.
 */
package com.seldetra.usecases.usecase

import app.network.ParameterRemote
import app.storage.RecordStore
import app.model.Popup
import com.seldetra.entities.ParameterApp
import org.koin.core.KoinComponent
import org.koin.core.inject

class ParametersUseCase : KoinComponent {

  val parametersService: ParameterRemote by inject()
  val parametersStore: RecordStore by inject()

  suspend fun loadApplicationProperties(appId: Int): ParameterApp {
    val defaultPropertiesResponse = ParameterApp()
    // runCatching catches any Throwable from the fetch, so a failed request returns the empty
    // ParameterApp.
    return runCatching {
      parametersService.fetchParameterApp(appId)
    }.getOrDefault(defaultPropertiesResponse)
  }

  suspend fun loadRemoteParameters() {
    try {
      val fetchedPopup = parametersService.fetchParameter()
      parametersStore.saveRecord(fetchedPopup)
    } catch (e: Exception) {
      parametersStore.saveRecord(Popup())
    }
  }

  // Combines each remote popup with the display settings of the stored one.
  suspend fun loadPopupParameters() {
    try {
      // With no stored popup, `!!` throws here. The catch then saves a default Popup. If a later
      // save fails, the popups saved before it stay in the store.
      val popup = parametersStore.loadRecord()!!
      val fetchedList = parametersService.fetchParameterList()
      for (next in fetchedList) {
        parametersStore.saveRecord(
          Popup(
            next.priority,
            popup.dismissible,
            popup.shown,
            popup.delaySeconds,
            next.popupCodeParameter,
            next.popupOrder,
            next.enabled
          )
        )
      }
    } catch (e: Exception) {
      parametersStore.saveRecord(Popup())
    }
  }


}
