/*
 * Marks the session state as saved on creation, and autoLogin logs in through AuthUseCase and
 * returns an observable result.
 */
package com.seldetra.seldetra_belrodex.ui.account.congratulation

import com.seldetra.entities.Account
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AuthUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class AccountCongratulationViewModel() : BaseViewModel(), KoinComponent {

    private val authUseCase: AuthUseCase by inject()

    init {
        executeSuspend {
            authUseCase.sessionStore.saveSessionState(true)
        }
    }

    /** Logs in with the given account and exposes the result. */
    fun autoLogin(account: Account) = executeLiveData {
        // Overwrites the category of the caller's Account object with 10001 before logging in.
        account.category = 10001
        return@executeLiveData authUseCase.login(account)
    }
}
