/*
 * Suspending load and save for a server URL, which may load as null, and for a Boolean biometric
 * option.
 */
package app.storage

interface SettingsStore {
    suspend fun saveServerUrl(url: String)
    suspend fun loadServerUrl(): String?
    suspend fun loadBiometricOption(): Boolean
    suspend fun saveBiometricOption(value: Boolean)
}
