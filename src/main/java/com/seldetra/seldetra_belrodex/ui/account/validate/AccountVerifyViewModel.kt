/*
 * Verifies an account from a document number and document type. The selected index drives
 * selectedDocumentType and its LiveData copy. accountValidate hands back a suspend lambda that
 * builds an Account from the edit layout's text and the current type, asks the use case to
 * validate it, and returns the account or null. API errors go either to the input field or to
 * errorShowPopup.
 */
package com.seldetra.seldetra_belrodex.ui.account.validate

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType.CE
import com.seldetra.entities.DocumentType.DNI
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.assistance.sel.question.showError
import com.seldetra.usecases.usecase.AccountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class AccountVerifyViewModel : BaseViewModel(), KoinComponent {

    private val context: Context by inject()
    private val accountUseCase: AccountUseCase by inject()

    val documentTypes = MutableLiveData(listOf(DNI, CE))
    val errorShowPopup: MutableLiveData<Throwable> by lazy {
        MutableLiveData<Throwable>()
    }
    var selectedDocumentType = DNI
    val selectedDocumentTypeData = MutableLiveData(DNI)
    var selectedIndex = ObservableInt().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The index must be in range for the list, so 0 or 1 with the default list, and 1
                // selects CE. If documentTypes holds no list, the type falls back to DNI.
                selectedDocumentType = documentTypes.value?.get(this@apply.get()) ?: DNI
                // postValue lets the change come from any thread.
                selectedDocumentTypeData.postValue(selectedDocumentType)
            }
        })
    }

    fun accountValidate(uiEditCustomLayout: UIEditCustomLayout): suspend () -> Account? = {
        try {
            // The type is read when the lambda runs, not when it is created, so the latest
            // selection decides it.
            val account = Account(uiEditCustomLayout.uiText, selectedDocumentType, category = 10001)
            accountUseCase.validateUser(account, "1")
            // Reached only when validateUser returns without throwing.
            account
        } catch (e: Exception) {
            if (e is ApiException) {
                // Error 10104 is shown on the input field (on the main thread, as the lambda runs off
                // it), any other one in a popup
                if (e.code == 10104) {
                    withContext(Dispatchers.Main) { uiEditCustomLayout.uiErrorMessage = e.mMessage }
                } else {
                    // Posted, as the lambda runs off the main thread.
                    errorShowPopup.postValue(e)
                }
                // Runs for both API error branches, after the field or popup handling.
                showError(e, context)
            } else {
                // Non-API exceptions reach the lambda's caller instead of turning into null.
                throw e
            }
            // Null tells the caller that an API failure was already handled.
            null
        }
    }

}
