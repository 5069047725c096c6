/*
 * Holds the state of an inspection review form and runs its submission steps. The two document
 * numbers and the terms checkbox are observable fields. Any change to them clears both error
 * messages and recomputes canSubmit. validateInputs then applies the format checks. The four
 * suspend methods each call InspectionUseCase and then write a fixed progress value. The values
 * rise in this order: 50 after the S3 uploads, 60 after saveImages, 80 after createDeclarations
 * and 100 after updateInspectionCase.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.review

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.isValidDocumentNumber
import app.assistance.sel.question.isValidSecondDocumentNumber
import app.model.PageParams
import app.model.StringTriple
import app.model.VehicleClient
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

class ReviewViewModel : BaseViewModel(), KoinComponent {

    private val context by inject<Context>()
    val inspectionUseCase: InspectionUseCase by inject()

    val documentNumberError = ObservableField("")
    val secondDocumentNumberError = ObservableField("")
    /**
     * Reflects only non-empty numbers plus accepted terms. Format validity is checked separately
     * by validateInputs.
     */
    val canSubmit = ObservableBoolean(false)
    val progressVisible = MutableLiveData<Boolean>()

    val visibleProgressObserver by lazy {
        ObservableBoolean(false)
    }
    /**
     * Progress percentage starting at 0. LiveData.value must be set on the main thread, so the
     * suspend methods below must run in a main-thread coroutine.
     */
    val _countProgressLiveData by lazy {
        MutableLiveData(0)
    }
    /**
     * Receives the results of sendImagesInspectionS3 and is exposed read-only through
     * getUploadImagesLiveData.
     */
    private val _uploadImagesLiveData by lazy {
        MutableLiveData<List<StringTriple>>()
    }
    var busy = false

    val documentNumber = ObservableField("")
    val secondDocumentNumber = ObservableField("")
    val termsAccepted = ObservableBoolean(false)

    var observedPhotos: List<InspectionObservedPhoto> = ArrayList()

    // Any change to the form inputs re-evaluates whether it can be submitted
    init {
        documentNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitState()
            }
        })
        secondDocumentNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitState()
            }
        })
        termsAccepted.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitState()
            }
        })
    }

    /**
     * Clearing both errors on every edit removes a message left by validateInputs as soon as the
     * user types. For example, with terms accepted but an empty second number, canSubmit stays
     * false.
     */
    private fun updateSubmitState() {
        clearDocumentNumberError()
        clearSecondDocumentNumberError()
        val shouldEnable = !TextUtils.isEmpty(documentNumber.get()) &&
            !TextUtils.isEmpty(secondDocumentNumber.get()) &&
            termsAccepted.get()
        canSubmit.set(shouldEnable)
    }

    private fun clearDocumentNumberError() {
        documentNumberError.set("")
    }

    private fun clearSecondDocumentNumberError() {
        secondDocumentNumberError.set("")
    }

    fun getUploadImagesLiveData(): LiveData<List<StringTriple>> {
        return _uploadImagesLiveData
    }

    fun validateInputs(): Boolean {
        val isRequested = documentNumber.get().toString().length == 0

        var isValidRequested = false
        // An empty number sets no error text but still leaves the result false.
        if (isRequested) {
            clearDocumentNumberError()
        } else if (isValidDocumentNumber(documentNumber.get().toString())) {
            clearDocumentNumberError()
            isValidRequested = true
        } else {
            // A non-empty value that fails the format check gets the length error message.
            documentNumberError.set(context.getString(R.string.error_length_document))
        }
        val isRequestedSecond = secondDocumentNumber.get().toString().length == 0

        var isValidRequestedSecond = false
        if (isRequestedSecond) {
            clearSecondDocumentNumberError()
        } else if (isValidSecondDocumentNumber(secondDocumentNumber.get().toString())) {
            clearSecondDocumentNumberError()
            isValidRequestedSecond = true
        } else {
            // The second number uses the same error string as the first.
            secondDocumentNumberError.set(context.getString(R.string.error_length_document))
        }

        val hasAcceptedTerms = termsAccepted.get()
        // All three must hold. For example, two valid numbers with unchecked terms return false
        // and show no error text.
        return isValidRequested && isValidRequestedSecond && hasAcceptedTerms
    }

    suspend fun createDeclarations(
        vehicleClient: VehicleClient,
        images: List<PageParams>
    ) {
        // If the use case throws, the progress value is not advanced.
        inspectionUseCase.createDeclarations(vehicleClient, images)
        _countProgressLiveData.value = 80
    }

    suspend fun saveImages(vehicleClient: VehicleClient, urls: List<StringTriple>) {
        // Only the vehicle id and plate of the client are passed along with the URLs.
        inspectionUseCase.uploadImages(vehicleClient.vehicleId, vehicleClient.plate, urls)
        _countProgressLiveData.value = 60
    }

    suspend fun sendImagesInspectionS3(
        urls: List<InspectionObservedPhoto>,
        inspectionId: String
    ) {
        // Uploads run concurrently on the IO dispatcher, and awaitAll returns the results in input
        // order. If any upload throws, coroutineScope cancels the rest and rethrows, so neither
        // LiveData is updated.
        _uploadImagesLiveData.value = coroutineScope {
            urls.map { url ->
                async(Dispatchers.IO) {
                    inspectionUseCase.uploadImagesS3(
                        url.newPhoto,
                        inspectionId,
                        url.imageType
                    )
                }
            }.awaitAll()
        }
        _countProgressLiveData.value = 50
    }

    suspend fun updateInspectionCase(vehicleClient: VehicleClient) {
        // Setting 100 marks the final step, reached only when updateCase returns normally.
        inspectionUseCase.updateCase(vehicleClient)
        _countProgressLiveData.value = 100
    }
}
