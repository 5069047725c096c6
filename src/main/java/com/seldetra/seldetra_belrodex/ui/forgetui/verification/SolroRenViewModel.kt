/*
 * Calls the forgot-password repository's checkCode for an account and publishes the returned
 * MessageResult through otpResult, which the verification fragment observes.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.verification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.refund.question.MessageResult
import com.seldetra.entities.Account
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ForgetPasswordUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class SolroRenViewModel : BaseViewModel(), KoinComponent {

    val forgetPasswordUseCase: ForgetPasswordUseCase by inject()

    val context: Context by inject()

    val otpResult = MutableLiveData<MessageResult>()

    suspend fun generateOtp(currentUser: Account){
        // Active accounts are addressed by cell phone and inactive ones by email.
        val username =
            if(currentUser.active) currentUser.cellPhone
            else currentUser.email
        val result = forgetPasswordUseCase.repository.checkCode(username, currentUser.session, false)
        // postValue is used because this suspend function may run off the main thread.
        otpResult.postValue(result)
    }
}
