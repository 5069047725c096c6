/*
 * Supplies the user from AuthUseCase to the UI as nullable LiveData, with the call wrapped by the
 * base class's executeLiveData.
 */
package com.seldetra.seldetra_belrodex.ui.home

import androidx.lifecycle.LiveData
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AuthUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class UserViewModel: BaseViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily on first access.
     */
    private val authUseCase: AuthUseCase by inject()

    fun fetchUser(): LiveData<User?> = executeLiveData { authUseCase.fetchUser() }
}
