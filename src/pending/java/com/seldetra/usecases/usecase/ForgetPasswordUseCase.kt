package com.seldetra.usecases.usecase

import app.network.PasswordRemote
import app.storage.PreferencesStore
import com.seldetra.entities.Account
import com.seldetra.entities.com.seldetra.entities.forget.GenerateSession
import org.koin.core.KoinComponent
import org.koin.core.inject

class ForgetPasswordUseCase: KoinComponent{

    val repository: PasswordRemote by inject()
    private val forgetPasswordValidator: PreferencesStore by inject()

    @Throws(Exception::class)
    suspend fun validateUser(account: Account): GenerateSession?{
        val response = repository.generateSession(account)
        val token = response?.sesion ?: ""
        // A null response or null session still saves an empty token instead of skipping the save.
        // If generateSession throws, nothing is saved.
        forgetPasswordValidator.saveToken(token)

        return response
    }
}
