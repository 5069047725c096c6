/*
 * Persists a server URL and a biometric on/off flag in the default EncryptedStore. loadServerUrl
 * and saveServerUrl share the PREFERENCES_BIOMETRIC_DEVICE_ID key, and the biometric flag uses
 * PREFERENCES_BIOMETRIC_STATUS. What an unset key returns depends on EncryptedStore.
 */
package com.seldetra.repository.local.sharedpreference.implement

import app.security.EncryptedStore
import app.storage.SettingsStore
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class BiometricSharedPreference: SettingsStore, KoinComponent {
    private val preferences: EncryptedStore by inject()
    override suspend fun loadServerUrl(): String {
        return preferences.getString("PREFERENCES_BIOMETRIC_DEVICE_ID")
    }

    override suspend fun saveServerUrl(serverUrl: String) {
        preferences.putString("PREFERENCES_BIOMETRIC_DEVICE_ID", serverUrl)
    }

    override suspend fun saveBiometricOption(isBiometricEnabled: Boolean) {
        preferences.putBoolean("PREFERENCES_BIOMETRIC_STATUS", isBiometricEnabled)
    }

    override suspend fun loadBiometricOption(): Boolean {
        return preferences.getBoolean("PREFERENCES_BIOMETRIC_STATUS")
    }

}
