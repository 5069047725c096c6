/*
 * Exposes two biometric requests to the UI. Each suspend call gets its data from the use case, or
 * directly from its repository, and publishes the result into a LiveData that observers watch.
 */
package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.BiometricUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class BiometricViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access with no locking, so it is fetched at most once per
     * ViewModel instance.
     */
    private val biometricUseCase: BiometricUseCase by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }
    private val context: Context by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    val termLiveData = MutableLiveData<Pair<String, String>>()
    val registerLiveData = MutableLiveData<Triple<String, String, String>>()

    suspend fun biometricRegister(idUser: String, idCompaign: String) {
        val response = biometricUseCase.biometricRegister(idUser, idCompaign)
        // Assigning value is allowed only on the main thread, so callers must resume this
        // coroutine there.
        registerLiveData.value = response
    }


    suspend fun biometricTerm() {
        val biometricTerm = biometricUseCase.repository.fetchPairCredentials()
        termLiveData.value = biometricTerm
    }
}
