/*
 * Holds the account-creation form state in observable fields for data binding and decides whether
 * the form may be submitted. validateForm clears both inputs' error messages, then sets canSubmit
 * to true only when both inputs have text and both checkboxes are ticked. accountCheck reads these
 * same fields and the injected use case and context.
 */
package com.seldetra.seldetra_belrodex.ui.account.create

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AccountUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class AccountCreateViewModel : BaseViewModel(), KoinComponent {

    val emailObserver = ObservableField<String>("")
    val phoneObserver = ObservableField<String>("")
    val isPrivacyAccepted = ObservableBoolean(false)
    val isTermsAccepted = ObservableBoolean(false)
    val canSubmit: MutableLiveData<Boolean> = MutableLiveData()

    val accountUseCase by inject<AccountUseCase>()
    val context by inject<Context>()

    fun validateForm(
        viewEmail: UIEditCustomLayout,
        viewPhone: UIEditCustomLayout
    ) {
        // Clearing first means an error that accountCheck put on an input is removed whenever the
        // form is validated again.
        viewEmail.uiErrorMessage = ""
        viewPhone.uiErrorMessage = ""
        canSubmit.value =
            !TextUtils.isEmpty(viewEmail.uiText) &&
                    !TextUtils.isEmpty(viewPhone.uiText) &&
                    isPrivacyAccepted.get() &&
                    isTermsAccepted.get()
    }
}
