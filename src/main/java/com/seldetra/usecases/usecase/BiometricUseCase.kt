/*
 * Keeps the biometric flag and server URL in SettingsStore and calls TokenRemote for triples of
 * strings. Register stores the host and flag, then fetches by code; disable fetches by token
 * against the stored URL and clears the flag.
 */
package com.seldetra.usecases.usecase

import app.network.TokenRemote
import app.storage.SettingsStore
import org.koin.core.KoinComponent
import org.koin.core.inject

class BiometricUseCase : KoinComponent {
    val repository: TokenRemote by inject()
    val biometricAuth: SettingsStore by inject()

    suspend fun biometricDisable(token: String): Triple<String, String, String>? {
        val isBiometric = biometricAuth.loadBiometricOption()
        if (isBiometric) {
            val server = biometricAuth.loadServerUrl()
            val response = repository.fetchTripleByToken(token, server!!)
            // The flag is cleared only after the fetch returns, so a throwing fetch leaves it set.
            biometricAuth.saveBiometricOption(false)
            return response
        }
        return null
    }

    suspend fun biometricRegister(code: String, host: String): Triple<String, String, String> {
        biometricAuth.saveServerUrl(host)
        biometricAuth.saveBiometricOption(true)
        return repository.fetchTripleByCode(code, host)
    }

    suspend fun setBiometricEnabled(value: Boolean) {
        biometricAuth.saveBiometricOption(value)
    }
}
