package com.seldetra.seldetra_belrodex.ui.account.create

import app.assistance.sel.question.showError
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.Account
import com.seldetra.repository.network.exceptions.ApiException

/**
 * Returns checkUser's result on success. Returns Unit when the error was shown on the email or
 * phone input. Every other failure is rethrown after showError reports it.
 */
suspend fun AccountCreateViewModel.accountCheck(
    email: UIEditCustomLayout,
    phone: UIEditCustomLayout
): Any? {
    try {
        return accountUseCase.checkUser(
            Account(
                cellPhone = phoneObserver.get() ?: "",
                email = emailObserver.get() ?: "",
                marketingConsent = isTermsAccepted.get(),
                verified = isPrivacyAccepted.get()
            )
        )
    } catch (err: Exception) {
        err.showError(context)
        if (err !is ApiException) {
            throw err
        }
        // Field-specific API errors are shown on the matching input, any other error is rethrown
        when (err.code) {
            10105 -> {
                email.uiErrorMessage = err.title
            }
            10108 -> {
                phone.uiErrorMessage = err.title
            }
            else -> {
                throw err
            }
        }
    }
    return Unit
}
