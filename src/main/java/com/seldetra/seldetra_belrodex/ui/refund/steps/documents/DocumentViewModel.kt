/*
 * Runs the document step of a refund request. loadDocumentInformation stores the request's parts
 * and asks DocumentUseCase for the document matrix, which applyDocumentInfo publishes as sections
 * and a download address. addFile keeps a running byte total under a size cap, either replacing
 * the entry at editIndex or appending, and then starts uploadFile. Each upload sends the file with
 * the product and affiliate held in their observable fields and then recomputes canSubmit.
 * sendRefund registers the finished Refund and posts its id to refundResult.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.documents

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import app.model.DocumentSection
import app.model.MatrixDownload
import app.ui.viewobject.FileViewObject
import app.ui.viewobject.NamedValue
import com.seldetra.entities.Affiliate
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.PlaceAttention
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.entities.SeldetraFile
import com.seldetra.entities.Treatment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.DocumentUseCase
import com.seldetra.usecases.usecase.RefundUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Dependencies come lazily from Koin through inject(), so DocumentUseCase, RefundUseCase and a
 * Context must be registered before first use; context is already read in init to build
 * attachOptions.
 */
class DocumentViewModel() : BaseViewModel(), KoinComponent {

    private val documentUseCase: DocumentUseCase by inject()
    private val refundUseCase: RefundUseCase by inject()
    val context: Context by inject()

    /**
     * Assigned only inside loadDocumentInformation's coroutine; reading them directly before that
     * throws, which the nullable coverage and product getters avoid.
     */
    lateinit var coverageRefund: CoverageRefund
    lateinit var productRefund: ProductRefund
    var placeAttention: PlaceAttention? = null
    var affiliate: Affiliate? = null

    // The request's parts under the names the document screens read (null until
    // loadDocumentInformation has stored them) and the required-documents file's address.
    val coverage: CoverageRefund? get() = if (::coverageRefund.isInitialized) coverageRefund else null
    val product: ProductRefund? get() = if (::productRefund.isInitialized) productRefund else null
    val coverageObservable get() = coverageObserver
    val productObservable get() = productObserver
    val treatmentObservable get() = treatmentObserver
    val affiliateObservable get() = affiliateObserver
    val urlDownloadInformation get() = documentType

    val documentsLiveData: MutableLiveData<List<DocumentSection>> =
        MutableLiveData()
    val errorSizeFileLiveData by lazy { MutableLiveData<Boolean>() }
    val filesLiveData = MutableLiveData<ArrayList<FileViewObject>>()
    /**
     * Working list behind filesLiveData; addFile posts this same list object after each accepted
     * change.
     */
    var files: ArrayList<FileViewObject> = ArrayList()

    val filesEmptyVisibility by lazy { ObservableInt(View.GONE) }
    val sectionVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val documentTypeVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val submitVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val documentNumberVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val uploadHintVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val noFilesVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }

    val coverageObserver: ObservableField<CoverageRefund> by lazy { ObservableField<CoverageRefund>() }
    val productObserver: ObservableField<ProductRefund> by lazy { ObservableField<ProductRefund>() }
    val treatmentObserver: ObservableField<Treatment> by lazy { ObservableField<Treatment>() }
    val affiliateObserver: ObservableField<Affiliate> by lazy { ObservableField<Affiliate>() }


    val documentTypeErrorVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val documentNumberErrorVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val pendingVisibility: ObservableInt by lazy { ObservableInt(View.GONE) }
    val buttonEnable: ObservableBoolean by lazy { ObservableBoolean(false) }
    val filesVisibility by lazy { ObservableInt(View.VISIBLE) }
    /**
     * Starts true and is recomputed after every upload attempt in uploadFile.
     */
    val canSubmit = ObservableBoolean(true)
    val uploadProgressVisibility by lazy { ObservableInt(View.GONE) }

    val refundResult = MutableLiveData<String>()
    val isBusy = MutableLiveData(false)

    /**
     * Sum in bytes of file.size over the accepted files; addFile adds the new size first, tests
     * it, and undoes the change if it is over the limit.
     */
    val totalFileSize = ObservableLong(0)

    /**
     * True after the last addFile rejected a file for size, false after it accepted one.
     */
    var sizeErrorStatus = MutableLiveData(false)

    /**
     * Holds the matrix urlDownload, exposed as urlDownloadInformation; uploadFile declares its own
     * local variable with this name.
     */
    var documentType = ""
    var documentNumber = ""

    /**
     * The first label uses quantity 1 whatever the list holds; refreshFilesState replaces it.
     */
    val filesCountObserver: ObservableField<String> by lazy {
        ObservableField(
            context.resources.getQuantityString(
                R.plurals.files_count,
                1,
                1
            )
        )
    }

    var uploadIndex = -1
    /**
     * Ids 1 and 2 tag the attach-files and attach-images choices; built in init because the labels
     * need the injected context.
     */
    val attachOptions: ArrayList<NamedValue>

    init {
        attachOptions = arrayListOf(
            NamedValue(
                1,
                R.drawable.ic_cloud_upload,
                context.getString(R.string.attach_files)
            ),
            NamedValue(
                2,
                R.drawable.ic_camera,
                context.getString(R.string.attach_images)
            )
        )
    }

    /**
     * -1 means no replacement is pending; a valid index makes the next addFile replace that entry,
     * and it resets to -1 whether or not the file was accepted.
     */
    var editIndex = -1

    val selectedFiles = arrayListOf<SeldetraFile>()


    fun addFile(seldetraFile: SeldetraFile) {
        val fileViewObject = FileViewObject(
            seldetraFile,
            View.GONE,
            "",
            View.GONE,
            View.VISIBLE,
            View.GONE,
            View.GONE,
            View.GONE
        )

        // An index at or past files.size falls through and appends: with 3 files and editIndex 3,
        // the new file is added as a fourth.
        if (files.size > editIndex && editIndex != -1) {
            val oldFile = files[editIndex]
            // Swaps the old size for the new one: a 10 MB total whose 4 MB entry is replaced by 6
            // MB gives 12 MB and is kept; replacing it with 10 MB gives 16 MB and is rolled back.
            totalFileSize.set(totalFileSize.get() - oldFile.file.size + fileViewObject.file.size)
            if (isWithinSizeLimit(totalFileSize.get())) {
                files[editIndex] = fileViewObject
                filesLiveData.value = files
                uploadFile(fileViewObject)
                sizeErrorStatus.value = false
            } else {
                totalFileSize.set(totalFileSize.get() + oldFile.file.size - fileViewObject.file.size)
                sizeErrorStatus.value = true
            }
            editIndex = -1
        } else {
            totalFileSize.set(totalFileSize.get() + fileViewObject.file.size)
            if (isWithinSizeLimit(totalFileSize.get())) {
                files.add(fileViewObject)
                filesLiveData.value = files
                // Only appending changes the count, so only this branch refreshes the label and
                // the empty-state views.
                refreshFilesState()
                uploadFile(fileViewObject)
                sizeErrorStatus.value = false
            } else {
                sizeErrorStatus.value = true
                totalFileSize.set(totalFileSize.get() - fileViewObject.file.size)
            }
        }

    }

    // Total size of the attached files must not exceed 15 MB
    fun isWithinSizeLimit(newTotalFileSize: Long): Boolean {
        // Decimal megabytes: 15,000,000 bytes gives 15.0 and passes, while 16,000,000 gives 16.0
        // and fails.
        val totalSizeInMB = newTotalFileSize * 0.000001
        return totalSizeInMB <= 15
    }

    /**
     * Uses postValue, so it can run from loadDocumentInformation's coroutine; each error
     * visibility becomes VISIBLE when its string is non-empty.
     */
    fun applyDocumentInfo(documentInfo: MatrixDownload) {
        documentType = documentInfo.urlDownload
        documentNumber = documentInfo.descriptionMatrix
        val list = ArrayList<DocumentSection>()
        for (s in documentInfo.titlesList) {
            list.add(s)
        }

        documentsLiveData.postValue(list)
        documentTypeErrorVisibility.set(
            if (documentType.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        documentNumberErrorVisibility.set(
            if (documentNumber.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
    }

    /**
     * Reads the coverage from coverageObserver, not coverageRefund. For code "S01", files named
     * "Acta de defunción" and "Certificado de defunción" must both be present; for any other code,
     * or no coverage, one file named "Factura" or "Recibo por honorarios" is enough. Files without
     * documentInformation never match.
     */
    fun hasRequiredDocuments(): Boolean {
        return if (coverageObserver.get()?.code == "S01") {
            val hasDeathCertificate =
                files.any { it.file.documentInformation?.documentName == "Acta de defunción" }
            val hasDeathCertificateTav =
                files.any { it.file.documentInformation?.documentName == "Certificado de defunción" }
            hasDeathCertificate && hasDeathCertificateTav
        } else {
            files.any {
                it.file.documentInformation?.documentName == "Factura" || it.file.documentInformation?.documentName == "Recibo por honorarios"
            }
        }

    }


    fun uploadFile(fileViewObject: FileViewObject) {
        executeSuspendGlobal {
            try {
                var documentType: String = ""
                fileViewObject.setProgressVisibility(View.VISIBLE)
                // Uploads only when both productObserver and affiliateObserver hold values;
                // otherwise nothing is sent and remarks is set to the empty string.
                productObserver.get()?.let { product ->
                    affiliateObserver.get()?.let { affiliate ->
                        documentType = documentUseCase.uploadFileRefund(
                            product,
                            affiliate,
                            fileViewObject.file
                        ).toString()
                    }
                }
                // The upload result is stored on the file as its toString text.
                fileViewObject.file.remarks = documentType
                fileViewObject.setProgressVisibility(View.GONE)

            } catch (e: Exception) {
                fileViewObject.setProgressVisibility(View.GONE)
                fileViewObject.setErrorMessage(context.getString(R.string.error_upload_file))
                fileViewObject.setErrorVisibility(View.VISIBLE)
            }

            // Needs a non-empty list, at least one file with a description, and
            // hasRequiredDocuments. map visits every file before any() checks, so each file's
            // series visibility is updated first. Example: one "Factura" file with description "A"
            // under a coverage other than "S01" yields true.
            canSubmit.set(
                files.isNotEmpty() && files.map {
                    when (it.file.documentInformation?.documentName) {
                        "Recibo por honorarios", "Factura" -> {
                            it._serieVisibility = View.VISIBLE
                        }

                        else -> {
                            it._serieVisibility = View.GONE
                        }
                    }
                    it.notifyPropertyChanged(243)
                    !it.file.description.isNullOrEmpty()
                }.any { it } && hasRequiredDocuments()
            )
        }
    }

    /**
     * The treatment is passed to the use case but not stored, and until the coroutine runs,
     * coverage and product still read null.
     */
    fun loadDocumentInformation(
        coverageRefund: CoverageRefund,
        productRefund: ProductRefund,
        placeAttention: PlaceAttention,
        affiliate: Affiliate,
        treatment: Treatment
    ) {
        executeSuspendGlobal {
            this@DocumentViewModel.coverageRefund = coverageRefund
            this@DocumentViewModel.productRefund = productRefund
            this@DocumentViewModel.placeAttention = placeAttention
            this@DocumentViewModel.affiliate = affiliate
            val doc = documentUseCase.loadDocumentInformationRefund(
                coverageRefund,
                productRefund,
                placeAttention,
                treatment
            )
            applyDocumentInfo(doc)
        }
    }

    /**
     * Example: 3 files give the prefix "0" ahead of the plural text for 3; 0 files, or 10 and
     * more, get no prefix.
     */
    fun refreshFilesState() {
        val actualFileCount = files.size
        var fileLabelText = ""

        // Single-digit counts get a leading zero
        val strCount = if (actualFileCount in 1..9) {
            "0"
        } else {
            ""
        }

        fileLabelText += "${strCount}${
            context.resources.getQuantityString(
                R.plurals.files_count,
                actualFileCount,
                files.size
            )
        }"
        filesCountObserver.set(fileLabelText)

        val remainingCount = context.resources.getQuantityString(
            R.plurals.files_count,
            files.size,
            files.size
        )

        filesEmptyVisibility.set(if (files.isEmpty()) View.GONE else View.VISIBLE)
        // With no files, coverage code "D00" shows the pending view instead of the no-files view;
        // any other code, or a missing coverage, shows the no-files view.
        noFilesVisibility.set(if (files.isEmpty() && coverageObserver.get()?.code != "D00") View.VISIBLE else View.GONE)
        pendingVisibility.set(if (files.isEmpty() && coverageObserver.get()?.code == "D00") View.VISIBLE else View.GONE)
    }

    fun sendRefund(docRefundRequest: Refund) {
        // No try here, so a failed registration never posts to refundResult, and its handling
        // rests with executeSuspendGlobal.
        executeSuspendGlobal {
            val refundId = refundUseCase.registerRefund(docRefundRequest)
            refundResult.postValue(refundId)
        }
    }

}
