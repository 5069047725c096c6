/*
 * Runs biometric disabling and logout through BaseViewModel's executeLiveData, using use cases
 * resolved lazily from Koin. The two ObservableInt fields are data-binding visibilities that start
 * as GONE and VISIBLE; nothing in this class changes them.
 */
package com.seldetra.seldetra_belrodex.ui.config

import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.BiometricUseCase
import com.seldetra.usecases.usecase.ProfileUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ConfigViewModel : BaseViewModel(), KoinComponent {

    private val biometricUseCase: BiometricUseCase by inject()
    private val profileUseCase: ProfileUseCase by inject()
    val deactivatedVisibility by lazy { ObservableInt(View.GONE) }
    val activatedVisibility by lazy { ObservableInt(View.VISIBLE) }


    /**
     * Turns off the biometric flag through the use case and logs it.
     */
    fun deactivateTouch() = executeLiveData<Unit> {
        biometricUseCase.setBiometricEnabled(false)
        Log.d("isBiometricActive", "false")
    }

    fun logout() = executeLiveData {
        profileUseCase.logout()
    }
}
