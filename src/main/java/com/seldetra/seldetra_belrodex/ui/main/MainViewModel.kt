/*
 * Keeps the main screen's state as LiveData: a UiState stream, an event stream, and a pair of
 * loaded plates with the plate strings given by the caller. Dependencies are injected lazily
 * through Koin. On creation, it calls updateSession(true) on the auth use case's session store.
 * Plate loading fetches plates off the main thread and downloads them when any exist, then posts
 * the result. A failure becomes Failure if it is an auth error, or otherwise Idle plus a null
 * event.
 */
package com.seldetra.seldetra_belrodex.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assistance.sel.question.isAuthError
import app.soat.model.AdobeTraceError
import app.ui.util.SingleLiveEvent
import com.seldetra.entities.Plate
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.GetVehiclePlatesUseCase
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class MainViewModel : ViewModel(), KoinComponent {

    /**
     * Failure is set only for auth errors during plate loading.
     */
    sealed class UiState {
        object Loading : UiState()
        object Idle : UiState()
        class Failure(ex: Throwable) : UiState()
    }

    private val authUseCase: AuthUseCase by inject()

    val uiState = MutableLiveData<MainViewModel.UiState>()
    private val gotImeiRegistered = SingleLiveEvent<Any>()
    private val userBlocked = SingleLiveEvent<Any>()
    /**
     * Gets null after a plate-loading failure that is not an auth error.
     */
    val events = SingleLiveEvent<AdobeTraceError?>()
    private val hasSusceptible = SingleLiveEvent<Any>()

    private val vehicleUseCase: VehicleUseCase by inject()
    private val getVehiclePlatesUseCase: GetVehiclePlatesUseCase by inject()
    private val soatUseCase: SoatUseCase by inject()

    private val assistanceUseCase: AssistanceUseCase by inject()
    /**
     * The first list holds the plates from the use case, and the second holds the strings passed
     * to loadVehiclePlates, so observers receive both together.
     */
    private val mutablePlates = MutableLiveData<Pair<List<Plate>, List<String>>>()
    val plates: LiveData<Pair<List<Plate>, List<String>>> = mutablePlates

    /**
     * This runs once per instance, in viewModelScope, so the call is cancelled if the view model
     * is cleared.
     */
    init {
        viewModelScope.launch {
            authUseCase.sessionStore.updateSession(true)
        }
    }

    private fun loadVehiclePlates(plates: List<String>) {
        viewModelScope.launch {
            try {
                var retPlates: List<Plate>
                // Only loadPlates runs on IO, while the rest stays on viewModelScope's main
                // dispatcher, which lets the catch block set value directly.
                retPlates = withContext(Dispatchers.IO) {
                    assistanceUseCase.loadPlates()
                }
                // An empty list skips downloadPlates but is still posted.
                if (retPlates.isNotEmpty()) {
                    assistanceUseCase.downloadPlates(retPlates)
                }
                mutablePlates.postValue(Pair(retPlates, plates))
            } catch (e: Exception) {
                e.printStackTrace()
                if (isAuthError(e)) {
                    uiState.value = UiState.Failure(e)
                } else {
                    uiState.value = UiState.Idle
                    events.value = null
                }
            }
        }
    }
}
