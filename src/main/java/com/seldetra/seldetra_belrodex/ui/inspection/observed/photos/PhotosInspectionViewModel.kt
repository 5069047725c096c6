/*
 * Backs a photo-inspection screen. It collects the client's e-mail, phone and a terms checkbox
 * through data-binding fields, validates them, and drives image uploads and the case update
 * through the injected InspectionUseCase. Each of the three inputs has a change callback that
 * recomputes whether the continue button is enabled. The inspection property must be assigned
 * before validateInputs or updateInspectionCase runs, because both compare the inputs with its
 * maskEmail() and maskPhone() results. Each suspend method posts a fixed value to
 * _countProgressLiveData once its work finishes: 60, 50 or 100.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.observed.photos

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.isValidPhone
import app.model.StringTriple
import app.model.VehicleClient
import com.seldetra.entities.inspection.InspectionObserved
import com.seldetra.entities.inspection.InspectionObservedPhoto
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InspectionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

class PhotosInspectionViewModel : BaseViewModel(), KoinComponent {

    private val context: Context by inject()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var inspection: InspectionObserved

    private val inspectionUseCase: InspectionUseCase by inject()

    val emailError = ObservableField("")
    val phoneErrorObserver: ObservableField<String> by lazy { ObservableField("") }
    val enableButtonContinueObserver: ObservableBoolean by lazy { ObservableBoolean(false) }

    /**
     * The lazy delegate builds this on first access, so the callback is attached once, and every
     * toggle re-evaluates the continue button.
     */
    private val _termsAcceptedObserved: ObservableBoolean by lazy {
        val termsAccepted = ObservableBoolean(false)
        termsAccepted.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshContinueButton()
            }
        })
        termsAccepted
    }
    val termsAcceptedObserved: ObservableBoolean
        get() = _termsAcceptedObserved

    /**
     * Like the terms flag, every phone edit reruns refreshContinueButton. The field starts as "",
     * so the button starts disabled.
     */
    private val _phoneObserver: ObservableField<String> by lazy {
        val phone = ObservableField("")
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshContinueButton()
            }
        })
        phone
    }
    val phoneObserver: ObservableField<String>
        get() = _phoneObserver

    private val _emailObserver: ObservableField<String> by lazy {
        val email = ObservableField("")
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshContinueButton()
            }
        })
        email
    }
    val emailObserver: ObservableField<String>
        get() = _emailObserver

    // The continue button needs an e-mail, a phone and the accepted terms.
    fun refreshContinueButton() {
        val email = emailObserver.get()
        val condiction =
            !email.isNullOrEmpty() && !phoneObserver.get().isNullOrEmpty() && termsAcceptedObserved.get()
        enableButtonContinueObserver.set(condiction)
    }

    val _countProgressLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }
    val _uploadImagesLiveData: MutableLiveData<List<StringTriple>> by lazy { MutableLiveData() }

    /**
     * Returns at the first failing field, so when the e-mail fails the phone error is neither set
     * nor cleared. An empty e-mail clears its error and fails without a format check.
     */
    fun validateInputs(): Boolean {
        val emailValue = emailObserver.get()
        var isValidEmail = !emailValue.isNullOrEmpty()

        if (isValidEmail) {

            // The masked value loaded from the inspection is not validated again.
            if (emailValue != inspection.maskEmail()) {
                emailValue?.isValidEmail()?.let {
                    if (it) {
                        this.emailError.set("")
                    } else {
                        // isValidEmail is true in this branch, so negating it makes it false.
                        isValidEmail = !isValidEmail
                        this.emailError.set(context.getString(R.string.error_email_incorrect))
                    }
                }
            }
        } else {
            this.emailError.set("")
        }

        if (!isValidEmail) {
            return false
        }

        val phone = phoneObserver.get()
        var isValidPhone = true

        // As with the e-mail, a value equal to the masked phone skips format validation.
        if (phone != inspection.maskPhone()) {
            isValidPhone = if (phone.toString().isValidPhone()) {
                phoneErrorObserver.set("")
                true
            } else {
                phoneErrorObserver.set(context.getString(R.string.error_phone_incorrect))
                false
            }
        }

        return isValidPhone
    }

    suspend fun saveImages(
        observed: InspectionObserved,
        photos: List<StringTriple>
    ) {

        // caseNumber.toInt() throws NumberFormatException for a non-numeric case number, before
        // any upload starts.
        inspectionUseCase.uploadImages(
            observed.caseNumber.toInt(),
            observed.plateNumber,
            photos
        )
        _countProgressLiveData.value = 60
    }

    suspend fun sendImagesInspectionS3(
        photos: List<InspectionObservedPhoto>,
        caseObservedId: String
    ) {
        // One async per photo on Dispatchers.IO runs the uploads concurrently. awaitAll returns
        // the results in photo order. If any upload fails, the rest are cancelled and the error is
        // rethrown, so neither LiveData is updated.
        coroutineScope {
            val deferredList = photos.map {
                async(Dispatchers.IO) {
                    inspectionUseCase.uploadImagesS3(it.newPhoto, caseObservedId, it.imageType)
                }
            }
            val responses = deferredList.awaitAll()
            // This runs in the caller's context, not on Dispatchers.IO. LiveData.value may only be
            // set from the main thread.
            _uploadImagesLiveData.value = responses
        }
        _countProgressLiveData.value = 50

    }

    // Unchanged masked values are replaced by the inspection's real e-mail and phone.
    suspend fun updateInspectionCase(caseData: VehicleClient) {
        val email = emailObserver.get()
        // This replacement needs exact equality with the mask, as does the check in
        // validateInputs. A null e-mail is sent as an empty string.
        caseData.email = if (email == inspection.maskEmail()) {
            inspection.email
        } else {
            emailObserver.get() ?: ""
        }
        val phone = phoneObserver.get()
        caseData.phone = if (phone == inspection.maskPhone()) {
            inspection.phone
        } else {
            phoneObserver.get() ?: ""
        }
        // Progress reaches 100 only after updateCase returns. If that call throws, the progress
        // value stays as it was.
        inspectionUseCase.updateCase(caseData)
        _countProgressLiveData.value = 100
    }
}
