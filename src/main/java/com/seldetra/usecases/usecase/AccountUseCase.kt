/*
 * Account operations that copy the stored session token onto an Account before remote validation
 * or registration, and that persist the token and language returned by code verification. The
 * remote service is held by accountService and local preferences by accountRepository.
 */
package com.seldetra.usecases.usecase

import app.network.AccountRepository
import app.storage.PreferencesStore
import com.seldetra.entities.Account
import org.koin.core.KoinComponent
import org.koin.core.inject

class AccountUseCase : KoinComponent {
    private val accountService: AccountRepository by inject()
    private val accountRepository: PreferencesStore by inject()

    suspend fun checkUser(account: Account): Boolean {
        // Mutates the caller's Account in place, overwriting its session with the stored token.
        account.session = accountRepository.loadSessionToken()
        return accountService.validateAccount(account)
    }

    suspend fun registerUser(account: Account): Pair<String, String> {
        account.session = accountRepository.loadSessionToken()
        return accountService.fetchAccountCredentials(account)
    }

    suspend fun validateUser(account: Account, code: String): Boolean {
        val pair = accountService.fetchAccountPair(account, code)
        // The pair's first value is stored as the token and its second as the language, in that
        // order.
        accountRepository.saveToken(pair.first)
        accountRepository.saveLanguage(pair.second)
        // True is returned once both saves finish; failures from the fetch or the saves propagate
        // as exceptions instead of producing false.
        return true
    }
}
