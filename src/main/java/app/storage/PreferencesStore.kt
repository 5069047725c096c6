package app.storage

/**
 * isLoggedIn, getSessionKey and setRememberSession are plain functions; every other member must
 * be called from a coroutine.
 */
interface PreferencesStore {
    /**
     * The access token saveUserName stores, the one AuthHeaderInterceptor sends.
     */
    val accessToken: String

    fun isLoggedIn(): Boolean
    fun getSessionKey(): String
    suspend fun loadUserName(): String
    suspend fun loadSessionToken(): String
    suspend fun isWelcomeSaved(): Boolean
    suspend fun saveWelcome(value: String)
    suspend fun saveUserName(name: String)
    suspend fun saveToken(token: String)
    fun setRememberSession(enabled: Boolean)
    suspend fun saveLanguage(language: String)

    /**
     * Clears the digital id: the value goes where saveLanguage writes it.
     */
    suspend fun clearSession(value: String) = saveLanguage(value)

    /**
     * Marks the session as current: the flag setRememberSession writes, under the names the view
     * models call.
     */
    suspend fun updateSession(value: Boolean) = setRememberSession(value)
    suspend fun saveSessionState(value: Boolean) = setRememberSession(value)
}
