package com.seldetra.seldetra_belrodex.ui.forgetui.password

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.encryptPassword
import app.assistance.sel.question.isMediumPassword
import app.assistance.sel.question.isStrongPassword
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.Account
import com.seldetra.entities.com.seldetra.entities.forget.ForgetPassword
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.viewobjects.PasswordViewObject
import com.seldetra.usecases.usecase.ForgetPasswordUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * New password step of the reset flow. The level fields feed the strength bar the same way as in
 * account creation: progress from threshold, visibility, tint from colorRes and the label.
 */
class ForgetPasswordViewModel : BaseViewModel(), KoinComponent {

    private val useCase: ForgetPasswordUseCase by inject()
    val context: Context by inject()

    val levelColor = ObservableInt(PasswordViewObject.DEFAULT.threshold)
    val levelLabel = ObservableInt(PasswordViewObject.DEFAULT.visibility)
    val levelProgress = ObservableInt(PasswordViewObject.DEFAULT.colorRes)
    val levelDescription = ObservableField(PasswordViewObject.DEFAULT.label)
    val formValid = MutableLiveData(false)
    val passwordResult = MutableLiveData<ForgetPassword?>()

    private fun selectLevel(level: PasswordViewObject) {
        levelColor.set(level.threshold)
        levelLabel.set(level.visibility)
        levelProgress.set(level.colorRes)
        levelDescription.set(level.label)
    }

    /**
     * Both fields must hold the same strong password for the form to be valid.
     */
    fun validatePasswords(password: UIEditCustomLayout, passwordRepeat: UIEditCustomLayout) {
        val text = password.uiText
        selectLevel(
            when {
                text.isEmpty() -> PasswordViewObject.DEFAULT
                text.isStrongPassword() -> PasswordViewObject.SAFE
                text.isMediumPassword() -> PasswordViewObject.HALF
                else -> PasswordViewObject.WEAK
            }
        )
        formValid.value = text.isStrongPassword() && passwordRepeat.uiText == text
    }

    /**
     * Sends the new password for the account of the reset session; the result carries the texts
     * of the congratulation screen. The account then keeps it as typed, for the log in that follows.
     */
    fun accountRecovery(account: Account, password: String) {
        executeSuspend {
            account.password = password.encryptPassword()
            passwordResult.postValue(useCase.repository.loadForgetPassword(account).also { account.password = password })
        }
    }
}
