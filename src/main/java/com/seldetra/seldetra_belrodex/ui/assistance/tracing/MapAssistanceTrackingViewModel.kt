/*
 * Holds the state of a map screen that follows one assistance. Loading the detail publishes it
 * first, then starts three geolocation requests: the current location, the newest point of the
 * location history, and an arrival check. A positive arrival check loads the summary. Cancellation
 * and summary results are wrapped in ConsumableEvent so each can be handled once. Background
 * results are written to LiveData inside a coroutine launched on the main dispatcher.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.tracing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.util.ConsumableEvent
import app.callback.ResultCallback
import app.model.AssistanceTrackingDetail
import app.model.ProcuratorLocation
import com.seldetra.entities.AssistanceSummary
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.Location
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.cancelAssistance
import com.seldetra.usecases.usecase.loadAssistanceSummary
import com.seldetra.usecases.usecase.loadAssistanceTrackingDetail
import com.seldetra.usecases.usecase.GeolocationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class MapAssistanceTrackingViewModel : BaseViewModel(), KoinComponent {

    /**
     * Both use cases are fetched from Koin on first access. NONE mode adds no locking, so that
     * first access must not race between threads.
     */
    private val assistanceUseCaseLazy = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AssistanceUseCase>()
    }
    private val geolocationUseCaseLazy = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<GeolocationUseCase>()
    }

    private val assistanceUseCase: AssistanceUseCase
        get() = assistanceUseCaseLazy.value
    private val geolocationUseCase: GeolocationUseCase
        get() = geolocationUseCaseLazy.value

    val assistanceDetail = MutableLiveData<AssistanceTrackingDetail>()
    val trackingIndicator = MutableLiveData<ConsumableEvent<Unit>>()
    val cancelResult = MutableLiveData<ConsumableEvent<AssistanceTracking>>()
    val currentLocation = MutableLiveData<ProcuratorLocation>()
    val locationHistory = MutableLiveData<Location>()
    val assistanceSummary = MutableLiveData<ConsumableEvent<AssistanceSummary>>()

    fun cancelAssistance(tracking: AssistanceTracking) {
        executeSuspendNoProgress {
            assistanceUseCase.cancelAssistance(tracking)
            // cancelResult is set only if cancelAssistance returns without throwing. It carries
            // the tracking that was passed in, not a reply from the use case.
            viewModelScope.launch(Dispatchers.Main) { cancelResult.value = ConsumableEvent(tracking) }
        }
    }

    private fun geoAssistanceTrackingHistory(tracking: AssistanceTracking) {
        executeSuspendNoProgress {
            geolocationUseCase.geolocationService.getLocations(tracking, object : ResultCallback<List<Location>> {
                override fun onError(s: String) {
                    throw NetworkException()
                }

                override fun onSuccess(model: List<Location>) {
                    viewModelScope.launch(Dispatchers.Main) {
                        // Only the newest point is published. An empty list leaves locationHistory
                        // unchanged.
                        if (model.isNotEmpty()) {
                            locationHistory.value = model.last()
                        }
                    }
                }
            })
        }
    }

    private fun geoAssistanceTrackingIndicator(tracking: AssistanceTracking) {
        executeSuspendNoProgress {
            geolocationUseCase.geolocationService.hasArrived(tracking, object : ResultCallback<Boolean> {
                override fun onError(s: String) {}

                override fun onSuccess(model: Boolean) {
                    if (model) {
                        // A true reply starts the summary load. A false reply does nothing, and
                        // this check is not repeated until loadAssistanceDetail runs again.
                        loadAssistanceSummary(tracking)
                    }
                }

            })
        }
    }

    private fun geoAssistanceTrackingLocation(tracking: AssistanceTracking) {
        executeSuspendNoProgress {
            geolocationUseCase.geolocationService.getProcuratorLocation(tracking, object : ResultCallback<ProcuratorLocation> {
                override fun onSuccess(model: ProcuratorLocation) {
                    viewModelScope.launch(Dispatchers.Main) { currentLocation.value = model }
                }

                override fun onError(s: String) {}
            })
        }
    }

    fun loadAssistanceDetail(tracking: AssistanceTracking) {
        executeSuspendNoProgress {
            val result = assistanceUseCase.loadAssistanceTrackingDetail(tracking)
            viewModelScope.launch(Dispatchers.Main) {
                // The detail is published before the three geolocation calls start, so observers
                // see it first. Each call runs in its own executeSuspendNoProgress block, so their
                // callbacks may arrive in any order.
                assistanceDetail.value = result
                geoAssistanceTrackingLocation(tracking)
                geoAssistanceTrackingHistory(tracking)
                geoAssistanceTrackingIndicator(tracking)
            }
        }
    }

    /**
     * Public, so the screen can request the summary directly as well as through the arrival check.
     */
    fun loadAssistanceSummary(tracking: AssistanceTracking) {
        executeSuspendNoProgress {
            val result = assistanceUseCase.loadAssistanceSummary(tracking)
            viewModelScope.launch(Dispatchers.Main) { assistanceSummary.value = ConsumableEvent(result) }
        }
    }

}
