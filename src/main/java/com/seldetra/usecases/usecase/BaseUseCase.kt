/*
 * Wraps use-case work in a session guard, so a subclass can retry a block after the stored token
 * is refreshed. executeWithSession calls requestToken on an UnAuthorizedException, and
 * requestToken trades the stored user for a new token and user name.
 */
package com.seldetra.usecases.usecase

import app.network.AccountSessionRemote
import app.storage.PreferencesStore
import app.storage.UserStore
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.KoinComponent
import org.koin.core.inject

open class BaseUseCase : KoinComponent {
    private val sessionManager: AccountSessionRemote by inject()
    private val tokenService: UserStore by inject()
    private val authStore: PreferencesStore by inject()

    // Runs the block; on an unauthorized session the token is refreshed and the block runs once more.
    suspend fun <T> executeWithSession(block: suspend () -> T): T {
        return try {
            block.invoke()
        } catch (e: Exception) {
            when (e) {
                is UnAuthorizedException -> {
                    requestToken()
                    // The retry runs outside the try, so a second failure goes straight to the
                    // caller.
                    block.invoke()
                }
                else -> throw e
            }
        }
    }

    suspend fun requestToken() {
        val userData = tokenService.loadUser()
        // The pair's first value is saved as the token and its second as the user name.
        val response = sessionManager.fetchUserCredentials(userData)
        authStore.saveUserName(response.second)
        tokenService.updateUserToken(response.first)
    }
}
