/*
 * Logs in again with the account whose password was just reset and publishes the resulting User to
 * userLiveData, which the confirmation activity observes.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.congratulation

import androidx.lifecycle.MutableLiveData

import com.seldetra.entities.Account
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AuthUseCase

import org.koin.core.KoinComponent
import org.koin.core.inject

class ForgetCongratulationViewModel : BaseViewModel(), KoinComponent {

    val userLiveData = MutableLiveData<User>()

    private val authUseCase: AuthUseCase by inject()

    suspend fun autoLogin(account: Account) {
        // Overwrites category on the caller's own Account object before login.
        account.category = 10002
        val user = authUseCase.login(account)
        // Set through value, so this must run on the main thread; if login throws, nothing is
        // posted.
        userLiveData.value = user

    }
}
