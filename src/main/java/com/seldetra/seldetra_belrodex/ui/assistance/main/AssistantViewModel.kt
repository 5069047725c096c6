/*
 * Assistance-screen view model that resolves its use cases from Koin and wraps their suspend calls
 * with visibility flags bound to the layout. loadServices shows a spinner while services load,
 * then the placeholder. validateUserInspection checks the first plate, publishes the client and
 * switches from loading to content. LiveData values are set directly, so callers run these on the
 * main thread.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.main

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.VehicleClient
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.InspectionUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler
import org.koin.core.get

class AssistantViewModel : BaseViewModel(), KoinComponent {
    /**
     * Uses the global Koin context, so Koin must be started before any lazy use case below is
     * first read.
     */
    override fun getKoin() = KoinContextHandler.get()
    /**
     * NONE skips locking, so first access is expected from a single thread.
     */
    private val assistanceUseCase: AssistanceUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val inspectionUseCase: InspectionUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val authUseCase: AuthUseCase by lazy(LazyThreadSafetyMode.NONE) { get() }
    /**
     * Loading starts visible and content hidden until validateUserInspection finishes or handles
     * code 10101.
     */
    val loadingVisibility = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)
    val inspectionDone = MutableLiveData(false)

    val placeholderVisibility: ObservableInt by lazy {
        ObservableInt(View.GONE)
    }

    val spinnerVisibility: ObservableInt by lazy {
        ObservableInt(View.VISIBLE)
    }

    private val _successInspectionLiveData: MutableLiveData<VehicleClient?> by lazy {
        MutableLiveData()
    }

    val successInspectionLiveData: LiveData<VehicleClient?> get() = _successInspectionLiveData
    val buttonVisible = MutableLiveData<Boolean>()

    private val _sendAdobeAnalyticsLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    suspend fun loadPlates() = assistanceUseCase.loadPlates()

    /**
     * If the use case throws, the visibility flags are not reset and the spinner stays visible.
     */
    suspend fun loadServices(origen: AssistanceOrigin): Pair<*,*> {
        spinnerVisibility.set(View.VISIBLE)
        placeholderVisibility.set(View.GONE)
        val plansResponse = assistanceUseCase.loadServices(origen)
        spinnerVisibility.set(View.GONE)
        placeholderVisibility.set(View.VISIBLE)
        return plansResponse
    }

    suspend fun loadUser() = authUseCase.fetchUser()


    suspend fun validateUserInspection(plate: List<Plate>) {
        try {
            loadingVisibility.set(View.VISIBLE)
            contentVisibility.set(View.GONE)
            // Reset to false on each call so observers see a fresh false-to-true change.
            inspectionDone.value = false
            if (plate.isEmpty()) {
                // An empty list skips the network call and leaves successInspectionLiveData
                // unchanged.
                _sendAdobeAnalyticsLiveData.value = false
            } else {
                // Only the first plate is validated; with two plates, the second is ignored.
                val plateNumber = plate[0].plateNumber
                val client = inspectionUseCase.validatePlate(plateNumber)
                _successInspectionLiveData.value = client
                // A null client still leads to content shown and inspectionDone set to true.
                _sendAdobeAnalyticsLiveData.value = client != null
            }
            loadingVisibility.set(View.GONE)
            contentVisibility.set(View.VISIBLE)
            inspectionDone.value = true
        } catch (e: Exception) {
            // Only ApiException code 10101 is absorbed: content is shown and the error goes to
            // exceptions. Other API codes hide loading and then rethrow. Any other exception
            // rethrows with loading still visible.
            when (e)  {
                is ApiException -> {
                    loadingVisibility.set(View.GONE)
                    when(e.code) {
                        10101 -> {
                            contentVisibility.set(View.VISIBLE)
                            inspectionDone.value = true
                            exceptions.value = e
                        }
                        else -> throw e
                    }
                }
                else -> throw e
            }
        }
    }
}
