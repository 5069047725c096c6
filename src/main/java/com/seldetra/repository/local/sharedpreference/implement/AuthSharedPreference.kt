/*
 * Keeps login-related values in the injected EncryptedStore under fixed string keys: tokens, user
 * name, language, and the welcome and remember-session flags. Several methods share keys.
 * accessToken reads the key saveUserName writes, and loadSessionToken reads what saveToken writes.
 * getSessionKey, loadUserName and saveLanguage all use PREFERENCES_DIGITAL_ID, so saving a
 * language changes what the other two return.
 */
package com.seldetra.repository.local.sharedpreference.implement

import app.security.EncryptedStore
import app.storage.PreferencesStore
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class AuthSharedPreference: PreferencesStore, KoinComponent {
    private val preferences: EncryptedStore by inject()

    override val accessToken: String
        get() = preferences.getString("PREFERENCES_TOKEN")

    override suspend fun saveToken(token: String) {
        preferences.putString("PREFERENCES_SESSION", token)
    }

    /**
     * True once saveWelcome has run: the welcome screen was shown.
     */
    override suspend fun isWelcomeSaved(): Boolean {
        return preferences.getBoolean("PREFERENCES_FLAG_WELCOME")
    }

    override fun isLoggedIn(): Boolean {
        return preferences.getBoolean("PREFERENCES_IS_CURRENT_LOGGED")
    }

    override fun getSessionKey(): String {
        return preferences.getString("PREFERENCES_DIGITAL_ID")
    }

    /**
     * The value argument is not stored; only the flag is set to true.
     */
    override suspend fun saveWelcome(value: String) {
        preferences.putBoolean("PREFERENCES_FLAG_WELCOME", true)
    }

    override suspend fun loadSessionToken(): String {
        return preferences.getString("PREFERENCES_SESSION")
    }

    override suspend fun saveUserName(name: String) {
        preferences.putString("PREFERENCES_TOKEN", name)
    }

    override suspend fun loadUserName(): String {
        return preferences.getString("PREFERENCES_DIGITAL_ID")
    }

    override suspend fun saveLanguage(language: String) {
        preferences.putString("PREFERENCES_DIGITAL_ID", language)
    }


    /**
     * Uses the same key that isLoggedIn reads, so isLoggedIn reports this setting.
     */
    override fun setRememberSession(isEnabled: Boolean) {
        preferences.putBoolean("PREFERENCES_IS_CURRENT_LOGGED", isEnabled)
    }
}
