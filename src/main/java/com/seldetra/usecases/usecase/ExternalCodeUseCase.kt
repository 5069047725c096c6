/*
 * Turns the loaded user's code into a numeric id through a remote lookup, then either stores it on
 * the user or simply returns it.
 */
package com.seldetra.usecases.usecase

import app.network.CodeRemote
import app.storage.UserStore
import com.seldetra.entities.User
import org.koin.core.KoinComponent
import org.koin.core.inject

class ExternalCodeUseCase : KoinComponent {

    val externalCodeService: CodeRemote by inject()
    val userService: UserStore by inject()
    suspend fun fetchExternalCode() {
        val user: User = userService.loadUser()
        user.numId = externalCodeService.resolveCode(user.code)
        // Saves the user with its new numId, passing the current isUserStored() result as the
        // second argument.
        userService.saveUser(user, userService.isUserStored())
    }

    /**
     * Does the same lookup without changing the saved user.
     */
    suspend fun getNumId(): String{
        return externalCodeService.resolveCode(userService.loadUser().code)
    }
}
