/*
 * Holds the state of a document-validation form: the offered document types, the current selection
 * and the account returned by validation. Setting an index on documentIndex updates documentType
 * and pushes it to documentTypeLive. validateUser sends an Account through ForgetPasswordUseCase
 * and publishes the filled account on accountLive.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.validate

import android.content.Context
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ForgetPasswordUseCase
import org.koin.core.KoinComponent
import org.koin.core.get

class DalvaVanViewModel : BaseViewModel(), KoinComponent {

    /**
     * The Context and the use case are resolved from Koin only on first access. NONE skips
     * locking, so that first access should come from one thread.
     */
    private val contextLazy = lazy(LazyThreadSafetyMode.NONE) { get<Context>()}

    val context: Context get() = contextLazy.value

    private val useCaseLazy = lazy(LazyThreadSafetyMode.NONE) { get<ForgetPasswordUseCase>() }

    private val useCase: ForgetPasswordUseCase get() = useCaseLazy.value

    val documentTypes =
        MutableLiveData<List<DocumentType>>(listOf(DocumentType.DNI, DocumentType.CE))

    var documentType = DocumentType.DNI
    val documentTypeLive = MutableLiveData(documentType)

    val accountLive = MutableLiveData<Account?>()

    // Keeps the selected document type in sync with the selected index
    val documentIndex = ObservableInt().apply {
        addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // The inner get() reads the ObservableInt, so index 1 maps to CE. The DNI fallback
                // covers only a null list.
                documentType =
                    documentTypes.value?.get(get()) ?: DocumentType.DNI
                documentTypeLive.value = documentType
            }
        })
    }

    suspend fun validateUser(documentNumber: String) {
        val account = Account(documentNumber = documentNumber, documentType = this.documentType)
        val result = useCase.validateUser(account)
        // A null result leaves phone, email and session as empty strings rather than null.
        account.cellPhone = result?.phone ?: ""
        account.email = result?.email ?: ""
        account.session = result?.sesion ?: ""
        // setValue must run on the main thread, so callers should resume on it.
        accountLive.value = account
    }

    suspend fun validateUser(documentNumber: String, documentType: DocumentType) {
        // Unlike the overload above, this uses the passed type instead of the selection and sets
        // category to 1.
        val account = Account(documentNumber = documentNumber, documentType = documentType, category = 1)
        val result = useCase.validateUser(account)
        account.cellPhone = result?.phone ?: ""
        account.email = result?.email ?: ""
        account.session = result?.sesion ?: ""
        accountLive.value = account
    }
}
