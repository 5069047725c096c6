/*
 * Backs the password page of account creation. validatePasswords grades the first field into one
 * of four strength options, copies that option into observable fields for binding, and sets
 * formValid. accountRegister encrypts the password into an Account and sends it through
 * AccountUseCase. validatePasswords selects options by index, so it relies on passwordOptions
 * keeping its four-entry order: default, weak, half, safe.
 */
package com.seldetra.seldetra_belrodex.ui.account.password

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.isMediumPassword
import app.assistance.sel.question.isStrongPassword
import app.assistance.sel.question.showError
import app.assistance.sel.question.encryptPassword
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.Account
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.viewobjects.PasswordViewObject
import com.seldetra.usecases.usecase.AccountUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.context.KoinContextHandler

class AccountPasswordViewModel : BaseViewModel(), KoinComponent {
    override fun getKoin() = KoinContextHandler.get()
    private val context: Context by inject()
    private val accountUseCase: AccountUseCase by inject()

    val formValid = MutableLiveData(false)
    val passwordText = MutableLiveData("")
    val errorPopup: MutableLiveData<Throwable> by lazy { MutableLiveData() }
    val strengthVisibility = ObservableInt(View.GONE)
    var selectedPassword = PasswordViewObject.DEFAULT
    val passwordOptions = MutableLiveData(
            listOf(
                    PasswordViewObject.DEFAULT,
                    PasswordViewObject.WEAK,
                    PasswordViewObject.HALF,
                    PasswordViewObject.SAFE
            )
    )
    /**
     * These four start from the default option and take the same properties that selectPassword
     * later copies: threshold, visibility, colorRes and label.
     */
    val strengthColor = ObservableInt(selectedPassword.threshold)
    val strengthTextRes = ObservableInt(selectedPassword.visibility)
    val strengthIcon = ObservableInt(selectedPassword.colorRes)
    val strengthLabel = ObservableField(selectedPassword.label)

    fun selectPassword(position: Int) {
        // position indexes passwordOptions. DEFAULT is used only when the list is null; an index
        // outside 0..3 throws.
        selectedPassword = passwordOptions.value?.let {
            it[position]
        } ?: PasswordViewObject.DEFAULT
        strengthColor.set(selectedPassword.threshold)
        strengthTextRes.set(selectedPassword.visibility)
        strengthIcon.set(selectedPassword.colorRes)
        strengthLabel.set(selectedPassword.label)
    }

    fun validatePasswords(password: UIEditCustomLayout, passwordRepeat: UIEditCustomLayout) {
        // validLength is 1 only for a strong password. An empty field selects option 0, a medium
        // one option 2 and any other non-empty one option 1, and each of these leaves 0.
        val validLength = if (password.uiText.isEmpty()) {
            selectPassword(0)
            0
        } else {
            if (password.uiText.isStrongPassword()) {
                // also runs selectPassword(3) while keeping 1 as the branch value.
                1.also { selectPassword(3) }
            } else {
                if (password.uiText.isMediumPassword()) {
                    selectPassword(2)
                } else {
                    selectPassword(1)
                }
                // Weaker passwords still update the strength display but keep formValid false.
                0
            }
        }

        // The form is valid only when both fields hold the same strong password
        val isEqualValue = if (passwordRepeat.uiText.isStrongPassword() && passwordRepeat.uiText == password.uiText) 1 else if (passwordRepeat.uiText.isMediumPassword()) 0 else 0
        // The repeat counts only when it is the text of the first field.
        formValid.value = validLength != 0 && isEqualValue != 0
    }

    /**
     * Returns the pair from registerUser together with the Account that was sent, which carries
     * the encrypted password. The ApiException caught here is the one the network layer throws
     * for a server's refusal.
     */
    suspend fun accountRegister(passwordField: UIEditCustomLayout): Triple<String, String, Account>? =
            try {
                // The Account is built with just the encrypted password, and the same instance
                // comes back as the Triple's third element.
                Account(
                        password = passwordField.uiText.encryptPassword()
                ).let {
                    accountUseCase.registerUser(it).let { (first, second) ->
                        Triple(first, second, it)
                    }
                }
            } catch (e: Exception) {
                // An ApiException is reported through errorPopup and showError and turns into a
                // null result; any other exception propagates to the caller.
                if (e is ApiException) {
                    // Posted, as this runs on the IO dispatcher of executeLiveData.
                    errorPopup.postValue(e)
                    e.showError(context)
                    // A null result tells the caller that registration failed and the error has
                    // already been reported.
                    null
                } else {
                    throw e
                }
            }
}
