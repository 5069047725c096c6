/*
 * Tracks a review prompt counter as an Int, read and written directly through the
 * SharedPreferences held by the encrypted store rather than its typed getters.
 */
package com.seldetra.repository.local.sharedpreference.implement

import app.security.EncryptedStore
import app.storage.CounterStore
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class ReviewSharedPreference: CounterStore, KoinComponent {
    private val preferences: EncryptedStore by inject()
    /**
     * Absent key reads as 0, so the first resetAttempts stores 1 (ReviewUseCase calls it on every check).
     */
    override suspend fun getAttemptCount(): Int {
        return preferences.preferences.getInt("PREFERENCES_REVIEW_INTENTS", 0)
    }

    /**
     * Reads the count, then writes it plus one, so 3 becomes 4; apply() saves asynchronously.
     */
    override suspend fun resetAttempts() {
        val currentAttempts = getAttemptCount()
        preferences.preferences.edit()
            .putInt("PREFERENCES_REVIEW_INTENTS",currentAttempts +1).apply()
    }

    /**
     * Writes 0 whatever the current value is.
     */
    override suspend fun incrementAttempts() {
        preferences.preferences.edit().putInt("PREFERENCES_REVIEW_INTENTS", 0).apply()
    }
}
