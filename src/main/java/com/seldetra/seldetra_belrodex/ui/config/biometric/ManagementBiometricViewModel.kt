/*
 * Exposes two BiometricUseCase operations as LiveData through executeLiveData: reading whether
 * biometric login is enabled, and disabling it for a document number.
 */
package com.seldetra.seldetra_belrodex.ui.config.biometric

import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.BiometricUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.get

class ManagementBiometricViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved through Koin on first access.
     */
    val useCase by lazy(LazyThreadSafetyMode.NONE) { get<BiometricUseCase>() }

    fun isBiometricActive() = executeLiveData { useCase.biometricAuth.loadBiometricOption() }

    fun biometricDisable(documentNumber: String) = executeLiveData { useCase.biometricDisable(documentNumber) }
}
