package app.storage

/**
 * isLoggedIn, getSessionKey and setAnalyticsEnabled are plain functions; every other member must
 * be called from a coroutine.
 */
interface PreferencesStore {
    fun isLoggedIn(): Boolean
    fun getSessionKey(): String
    suspend fun loadUserName(): String
    suspend fun loadSessionToken(): String
    suspend fun loadEnabledFlag(): Boolean
    suspend fun setNotificationsEnabled(enabled: Boolean)
    suspend fun saveUserName(name: String)
    suspend fun saveToken(token: String)
    fun setAnalyticsEnabled(enabled: Boolean)
    suspend fun saveLanguage(language: String)
}
