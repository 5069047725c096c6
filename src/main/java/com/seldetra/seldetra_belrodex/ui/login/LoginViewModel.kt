/*
 * View model for a login screen. It holds data-binding and LiveData state, checks the two input
 * fields, runs password and biometric login through the auth use case, and switches a stored
 * biometric flag on and off. Koin supplies the use cases and the Context lazily, on first access.
 * The isIdle flag links the login calls and validateInputs: each login clears it before the
 * request and sets it again on success or on any caught exception, so validation does nothing
 * while a request is running.
 */
package com.seldetra.seldetra_belrodex.ui.login

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.isBiometricSupported
import app.assistance.sel.question.sanitize
import app.assistance.sel.question.showError
import app.assistance.sel.question.trackEvent
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.BiometricUseCase
import org.koin.core.KoinComponent
import org.koin.core.get
import kotlin.LazyThreadSafetyMode

class LoginViewModel : BaseViewModel(), KoinComponent {
    /**
     * Resolved from Koin on first use, with no locking between threads.
     */
    private val authUseCase by lazy(LazyThreadSafetyMode.NONE) { get<AuthUseCase>() }
    private val biometricUseCase by lazy(LazyThreadSafetyMode.NONE) { get<BiometricUseCase>() }
    val context by lazy(LazyThreadSafetyMode.NONE) { get<Context>() }

    val emptyEvent = MutableLiveData<Void>()
    val boolEventFirst = MutableLiveData<Boolean>()
    val boolEventSecond = MutableLiveData<Boolean>()
    val boolEventThird = MutableLiveData<Boolean>()
    val documentTypes2 = MutableLiveData(documentTypes)
    val selectedIndex = ObservableInt(0)
    val loadingEnabled = MutableLiveData(true)
    val progressVisibility = ObservableInt(View.GONE)
    val loadingVisibility = ObservableInt(View.GONE)
    /**
     * This initializer reads context while the view model is being built, so Koin must already be
     * able to supply a Context at that point.
     */
    val createAccountText = ObservableField(context.getString(R.string.ui_text_string_create_account))
    var selectedDocumentType: DocumentType = DocumentType.DNI
    val biometricActive = ObservableBoolean(false)
    val loadingState = MutableLiveData(false)

    val otherButtonsEnabled: ObservableBoolean by lazy { ObservableBoolean(true) }

    val documentInput = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val errorLoginLiveData by lazy { MutableLiveData<Exception>() }
    val sendAnalyticsInputsValidationLiveData by lazy { MutableLiveData<String>() }

    // False while a login request is running; input validation is skipped meanwhile
    var isIdle = true
    val selectedDocumentTypeLiveData = MutableLiveData<DocumentType?>()
    val fetchedUser = executeLiveDataNoProgress { authUseCase.existUser() }
    val deleteUserResult = executeLiveData { authUseCase.userStore.isUserLoggedIn() }
    /**
     * On each index change, the index is mapped into documentTypes: 1 gives CE, and an
     * out-of-range index such as 5 falls back to DNI. The result is published with setValue, which
     * LiveData allows only on the main thread. ObservableInt notifies only when the value actually
     * changes.
     */
    val documentTypeIndex = ObservableInt().also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectedDocumentType = documentTypes.getOrNull(it.get()) ?: DocumentType.DNI
                selectedDocumentTypeLiveData.value = selectedDocumentType
            }
        })
    }
    val biometricLoading = ObservableBoolean(false)
    val documentMatches = ObservableBoolean(false)
    val biometricAvailable = MutableLiveData<Boolean>()
    val biometricPrompt = MutableLiveData<Boolean>()
    val savedDocumentNumber = ObservableField<String>("")

    fun clearErrors() {
        errorMessage.postValue("")
        documentInput.postValue("")
    }

    var user: User? = null

    fun validateInputs(
        uiDoc: UIEditCustomLayout,
        uiPass: UIEditCustomLayout
    ) {
        if (isIdle) {
            clearErrors()
            // True only when both fields hold text; a filled document with an empty password gives
            // false.
            loadingState.postValue(
                !TextUtils.isEmpty(uiDoc.uiText) && !TextUtils.isEmpty(uiPass.uiText)
            )
            // Runs only while biometrics are on. An empty document always gives false, even when
            // the saved document is empty too.
            if (biometricLoading.get()) {
                val currentDoc = uiDoc.uiText
                if (!TextUtils.isEmpty(currentDoc)) {
                    documentMatches.set(currentDoc == savedDocumentNumber.get())
                } else {
                    documentMatches.set(false)
                }
            }
        }
    }

    fun resetState(
        uiDoc: UIEditCustomLayout,
        uiPass: UIEditCustomLayout
    ) {
        documentTypeIndex.set(0)
        // Set directly because documentTypeIndex.set(0) fires no callback when the index is
        // already 0.
        selectedDocumentTypeLiveData.value = DocumentType.DNI
        createAccountText.set(context.getString(R.string.ui_text_string_create_account))
        selectedIndex.set(0)
        loadingEnabled.postValue(true)
        loadingState.postValue(false)
        progressVisibility.set(View.GONE)
        user = null
        // The stored flag is turned off first, and biometricLoading is cleared only after that
        // call returns.
        executeSuspendNoProgress {
            biometricUseCase.setBiometricEnabled(false)
            biometricLoading.set(false)
        }
    }

    /**
     * A remembered user's document and type take precedence over the arguments. Returns null for a
     * handled ApiException and rethrows any other exception after restoring isIdle.
     */
    suspend fun login(
        documentNumber: String,
        password: String
    ): User? {
        loadingVisibility.set(View.GONE)
        return try {
            isIdle = false
            val account = Account(
                documentNumber = this.user?.document ?: documentNumber,
                documentType = (this.user?.documentType ?: selectedDocumentType),
                password = password.sanitize(),
                notificationsEnabled = biometricActive.get()
            )
            // isIdle is restored here only on success; the catch block restores it on failure.
            authUseCase.login(account).also { isIdle = true }
        } catch (e: Exception) {
            isIdle = true
            if (e is ApiException) {
                // Code 10109 shows loadingVisibility and posts the message to errorMessage. Every
                // other code goes to errorLoginLiveData. showError runs in both cases.
                if (e.code != 10109) {
                    errorLoginLiveData.postValue(e)
                } else {
                    loadingVisibility.set(View.VISIBLE)
                    errorMessage.postValue(e.message)
                }
                e.showError(context)
            } else {
                throw e
            }
            null
        }
    }

    /**
     * Same account rules as login, but with no password. For code 10109 it only shows
     * loadingVisibility: nothing is posted to errorMessage and showError is not called.
     */
    suspend fun loginFinger(documentNumber: String): User? {
        return try {
            loadingVisibility.set(View.GONE)
            isIdle = false
            val account = Account(
                documentNumber = this.user?.document ?: documentNumber,
                documentType = (this.user?.documentType ?: selectedDocumentType),
                notificationsEnabled = biometricActive.get()
            )
            authUseCase.loginFinger(account).also { isIdle = true }
        } catch (e: Exception) {
            isIdle = true
            if (e is ApiException) {
                if (e.code != 10109) {
                    // Both branches do the same work: they post the error and track it.
                    if (e.code == 10111 || e.code == 10112) {
                        errorLoginLiveData.postValue(e)
                        trackEvent(
                            name = "ErrorDatosBiometricos",
                            data = mapOf("app.error.message" to (e.tagAnalytic.takeIf { it.isNotEmpty() } ?: e.message))
                        )
                    } else {
                        errorLoginLiveData.postValue(e)
                        trackEvent(
                            name = "ErrorDatosBiometricos",
                            data = mapOf("app.error.message" to (e.tagAnalytic.takeIf { it.isNotEmpty() } ?: e.message))
                        )
                    }
                } else {
                    loadingVisibility.set(View.VISIBLE)
                }
            } else {
                throw e
            }
            null
        }
    }

    suspend fun clearDigitalId() {
        authUseCase.sessionStore.clearSession("")
    }

    companion object {
        /**
         * The list order sets the index mapping (0 is DNI, 1 is CE) used by documentTypeIndex and
         * documentTypes2.
         */
        @Deprecated("This property is deprecated") val documentTypes = listOf(
            DocumentType.DNI,
            DocumentType.CE
        )
    }

    /**
     * On a device without biometric support, the flag is disabled and the method returns before
     * the user is fetched.
     */
    suspend fun verifyBiometricActiveInPreferences() {
        val isBiometricEnabled = biometricUseCase.biometricAuth.loadBiometricOption()
        if (!this.context.isBiometricSupported()) {
            biometricPrompt.postValue(false)
            biometricUseCase.setBiometricEnabled(false)
            biometricLoading.set(false)
            return
        }
        val fetched = authUseCase.fetchUser()
        // Becomes null when no user is fetched, and validateInputs compares the typed document
        // against it.
        savedDocumentNumber.set(fetched?.document)
        biometricLoading.set(isBiometricEnabled)
        if (!isBiometricEnabled) {
            biometricPrompt.postValue(false)
            return
        }
        // Comparing with true treats a null result as false. So the prompt is posted true only
        // when the option is enabled and a user is stored.
        val user = authUseCase.userStore.isUserStored() == true
        biometricPrompt.postValue(user)
    }

    /**
     * Does the same biometric reset as the last step of resetState.
     */
    fun clearBiometricState() {
        executeSuspendNoProgress {
            biometricUseCase.setBiometricEnabled(false)
            biometricLoading.set(false)
        }
    }
}
