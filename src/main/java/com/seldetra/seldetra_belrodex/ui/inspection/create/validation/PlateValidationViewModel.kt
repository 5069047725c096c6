/*
 * Validates a vehicle plate for the inspection flow, exposing observables and LiveData for the
 * screen to bind to. updateSendEnabled gates the send action as the user types, and sendRequest
 * asks PlateUseCase whether the plate is valid and publishes the answer. During a request the send
 * flag is turned off, then turned back on whether the call succeeds or fails.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.validation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PlateUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.get

class PlateValidationViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access, with no lazy synchronization.
     */
    private val plateUseCase: PlateUseCase by lazy(LazyThreadSafetyMode.NONE) { get<PlateUseCase>() }
    val sendRequestEnableObserver: ObservableBoolean by lazy { ObservableBoolean(false) }
    val plateValidLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val visibleProgressObserver: ObservableInt by lazy { ObservableInt(View.GONE) }
    val errorPlateValidationLiveData: MutableLiveData<ApiException> by lazy { MutableLiveData<ApiException>() }

    fun updateSendEnabled(plate: String) {
        // Exactly six characters enables sending: "AB12CD" enables it, "AB12C" does not.
        val enabled = plate.isNotEmpty() && plate.length == 6
        sendRequestEnableObserver.set(enabled)
    }

    suspend fun sendRequest(plate: String) {
        try {
            sendRequestEnableObserver.set(false)
            // Assigning value directly means this must resume on the main thread.
            plateValidLiveData.value = plateUseCase.getPlateValidAsync(plate)
            sendRequestEnableObserver.set(true)
        } catch (e: Exception) {
            // Re-enabled before any rethrow, so a failure never leaves sending disabled.
            sendRequestEnableObserver.set(true)
            if (e !is ApiException) throw e
            // Only these API error codes are reported to the UI; any other failure propagates
            when (e.code) {
                10303, 10307, 10308 -> errorPlateValidationLiveData.value = e
                else -> throw e
            }
        }
    }
}
