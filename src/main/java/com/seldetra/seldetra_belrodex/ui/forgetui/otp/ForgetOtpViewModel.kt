/*
 * Drives the password-recovery code screen: it resends a verification code to the account's phone
 * or email, and it checks the code the user types. Both suspend functions call the use case's
 * repository. They publish results through LiveData and observable fields that the screen binds
 * to. resendOtp turns resending off while the request runs and shows a successful reply's message
 * until a runnable posted for three seconds later. While resendCount is below 2 it posts a resend
 * timer; otherwise resending stays off and its text colour changes.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.otp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.forgetui.otp.listeners.OtpHideRunnable
import app.ui.forgetui.otp.listeners.ResendTimerRunnable
import app.refund.question.MessageResult
import com.seldetra.entities.Account
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ForgetPasswordUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ForgetOtpViewModel : BaseViewModel(), KoinComponent {

    val context: Context by inject()

    private val forgetPasswordUseCase: ForgetPasswordUseCase by inject()

    var resendCount: Int = 0
    val resetOtpObserver: ObservableField<String> by lazy {
        ObservableField<String>(context.getString(R.string.txt_resend_otp))
    }
    val titleOtpObserver: ObservableField<String> by lazy {
        ObservableField<String>("")
    }
    val resendEnabled = MutableLiveData<Boolean>(true)
    val textColor = ObservableInt(R.color.secondary_blue)
    var messageText = ObservableField<String>("")
    val messageVisibility = ObservableInt(View.GONE)
    val otpResult = MutableLiveData<MessageResult>()

    val otpRequestDone = MutableLiveData<Boolean>()

    suspend fun resendOtp(account: Account) {
        // Active accounts are contacted on their cell phone, all others by email.
        val contact = if (account.active) account.cellPhone else account.email
        // Turned off before the request so a second tap cannot start another one; the fragment's
        // error observer turns it back on when a retry is pending.
        resendEnabled.value = false
        forgetPasswordUseCase.repository.checkCode(contact, account.session, true).run {
            // Set even when the result is null, so the fragment still empties a failed input and
            // dismisses the progress dialog.
            otpRequestDone.value = true
            this?.run {
                if (this.success) {
                    messageVisibility.set(View.VISIBLE)
                    messageText.set(this.message)
                    Handler(Looper.getMainLooper()).postDelayed(OtpHideRunnable(this@ForgetOtpViewModel), 3000)
                }
                // With resendCount at 0 or 1 the timer runnable is posted; at 2 or more resend
                // stays off.
                if (resendCount < 2) {
                    Handler(Looper.getMainLooper()).post(
                        ResendTimerRunnable(this@ForgetOtpViewModel)
                    )
                } else {
                    resendEnabled.value = false
                    textColor.set(R.color.B200)
                }
            }
        }
    }

    suspend fun validateOtp(
        account: Account,
        otpCode: String
    ) {
        val otpValidationResult: MessageResult? =
            forgetPasswordUseCase.repository.validateCode(account, otpCode)
        // A null result is published as is, and the fragment's observer ignores it.
        otpResult.value = otpValidationResult
    }
}
