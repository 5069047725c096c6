/*
 * Holds the edit state for one refund document. seldetraFile is the single record: the form's
 * selections write into it, and observable fields mirror it for the layout. The screen calls
 * configDocuments before configFile, because configFile matches the document type against that
 * list. prepareFile builds a newly picked file that keeps the earlier classification. uploadFiles
 * copies the remaining text fields onto the record and posts it. The action classes below wrap
 * single updates as suspend blocks, and refreshState recomputes whether upload is allowed after
 * the changes that affect it.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.FilePathResolver
import app.ui.viewobject.NamedValue
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.Currency
import com.seldetra.entities.DocumentInformation
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.SeldetraFile
import com.seldetra.entities.UploadType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.RefundUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.File

/**
 * One document of a refund (UploadActivity): its type, amount, currency, date and description are
 * written onto the file, which uploadFiles hands back to the documents step.
 */
class UploadViewModel : BaseViewModel(), KoinComponent {

    val refundUseCase: RefundUseCase by inject()
    val context: Context by inject()

    /**
     * Replaced whole only by configFile; selections and uploadFiles write onto whichever instance
     * it holds at the time.
     */
    var seldetraFile = SeldetraFile(uploadType = UploadType.DOCUMENT)
    var coverage: CoverageRefund? = null
    var product: ProductRefund? = null
    val documentsRequired = ArrayList<DocumentInformation>()
    val currencies = ArrayList<Currency>()
    /**
     * -1 means nothing is chosen yet. configFile can also store -1 when the file's document type
     * is not among documentsRequired.
     */
    var selectedDocumentPosition = -1
    var selectedCurrencyPosition = -1

    /** The chosen document type, after its position in documentsRequired. */
    var documentInformation: Pair<Int, DocumentInformation?> = Pair(-1, null)

    /** The document's date as DateSetListener writes it (dd/MM/yyyy); the date field shows it, the file keeps it as its category. */
    val reference = MutableLiveData<String>()
    val descriptionError = ObservableField("")

    // The form as its binding (FragmentUploadBinding) reads and writes it; the third field is the
    // document's number, the fourth the description, whose length the step text counts.
    @JvmField val firstFieldText = ObservableField<String>()
    @JvmField val secondFieldText = ObservableField<String>()
    @JvmField val thirdFieldText = ObservableField<String>()
    val fourthFieldText = ObservableField("")
    @JvmField val amountText = ObservableField<String>()
    @JvmField val detailText = ObservableField<String>()
    val firstFieldError = ObservableField("")
    @JvmField val secondFieldError = ObservableField("")
    @JvmField val thirdFieldError = ObservableField("")
    val amountError = ObservableField("")
    val currencyError = ObservableField("")
    val fieldsContainerVisibility = ObservableInt()
    val firstFieldVisibility = ObservableInt()
    val secondFieldVisibility = ObservableInt()
    val thirdFieldVisibility = ObservableInt()
    val detailVisibility = ObservableInt()
    val amountEnabled = ObservableBoolean(true)
    val currency = ObservableField<Currency>()
    val documentType = ObservableField<DocumentInformation>()
    @JvmField val amountVisibility = lazy { ObservableInt() }
    @JvmField val stepVisibility = lazy { ObservableInt() }
    @JvmField val stepText = lazy { ObservableField("0/$MAX_DESCRIPTION_LENGTH") }
    @JvmField val messageText = lazy { ObservableField<String>() }
    @JvmField val uploadEnabled = lazy { ObservableBoolean(false) }

    val fileLiveData = MutableLiveData<SeldetraFile>()
    val uploadFileLiveData = MutableLiveData<SeldetraFile>()
    val errorSizeFileLiveData = MutableLiveData<Boolean>()

    // Id 1 picks a file, any other a photo (UploadActivity's replace button).
    val uploadOptions = arrayListOf(
        NamedValue(1, R.drawable.ic_cloud_upload, context.getString(R.string.attach_files)),
        NamedValue(2, R.drawable.ic_camera, context.getString(R.string.attach_images))
    )

    init {
        // Each new date is copied into detailText and rechecks the upload button. observeForever
        // ties this observer to no lifecycle owner.
        reference.observeForever { detailText.set(it); refreshState(this) }
    }

    fun configFile(file: SeldetraFile) {
        seldetraFile = file
        // A null or empty category leaves the date untouched, so the observer does not fire for
        // it.
        file.category?.takeIf { it.isNotEmpty() }?.let { reference.value = it }
        fourthFieldText.set(file.description ?: "")
        // An amount of "0.0" counts as not entered and leaves the amount field as it was.
        if (file.amount != "0.0") amountText.set(file.amount)
        currency.set(file.currency)
        file.documentInformation?.let { info ->
            val position = documentsRequired.indexOfFirst { it.documentName == info.documentName }
            documentInformation = Pair(position, info)
            documentType.set(info)
            selectedDocumentPosition = position
        }
        // Needed even after the date was set above, since a file without a category never triggers
        // the observer.
        refreshState(this)
    }

    fun configDocuments(documents: ArrayList<DocumentInformation>) {
        // Clearing first makes repeated calls replace the list instead of appending to it.
        documentsRequired.clear()
        documentsRequired.addAll(documents)
    }

    fun configCoverage(coverageRefund: CoverageRefund) {
        coverage = coverageRefund
    }

    fun configProduct(productRefund: ProductRefund) {
        product = productRefund
    }

    fun selectedCurrency(position: Int) {
        selectedCurrencyPosition = position
        // An out-of-range position such as -1 leaves the currency null, which keeps upload
        // disabled.
        seldetraFile.currency = currencies.getOrNull(position)
        currency.set(seldetraFile.currency)
        refreshState(this)
    }

    /** A replacement file keeps what was already entered for the document. */
    fun prepareFile(uri: Uri, type: UploadType) {
        // A file URI is read straight from disk; a null path returns without posting anything.
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            // The camera's photo: a file of the app's own.
            val photo = File(uri.path ?: return)
            return configReplacement(SeldetraFile(photo.name, photo.absolutePath, "", photo.length(), type, photo.extension))
        }
        val resolver = context.contentResolver
        // The extension is the MIME subtype: image/jpeg gives jpeg. A null type, or one without a
        // slash, gives an empty string.
        val extension = resolver.getType(uri)?.split("/")?.takeIf { it.size > 1 }?.last() ?: ""
        // A null cursor means nothing is posted; use closes the cursor afterwards.
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // With no row or no known size the pick is dropped silently: neither fileLiveData nor
            // errorSizeFileLiveData is set.
            if (!cursor.moveToFirst() || sizeIndex < 0 || cursor.isNull(sizeIndex)) return
            configReplacement(SeldetraFile(
                if (nameIndex >= 0) cursor.getString(nameIndex) else uri.lastPathSegment,
                FilePathResolver().getPathFromUri(context, uri) ?: uri.path,
                "",
                cursor.getLong(sizeIndex),
                type,
                extension
            ))
        }
    }

    private fun configReplacement(file: SeldetraFile) {
        // Copies the current document's classification onto the new file so a replacement does not
        // lose it.
        file.documentInformation = seldetraFile.documentInformation
        file.currency = seldetraFile.currency
        file.amount = seldetraFile.amount
        file.reference = seldetraFile.reference
        file.category = seldetraFile.category
        file.description = seldetraFile.description
        // isWithinUploadLimit decides the outcome. An oversized file only sets
        // errorSizeFileLiveData, and seldetraFile stays as it was.
        if (file.isWithinUploadLimit()) fileLiveData.value = file else errorSizeFileLiveData.value = true
    }

    /** Hands the classified file back to the documents step (the form's upload button). */
    fun uploadFiles() {
        // The form's date wins when it is set; otherwise the earlier category is kept, and the
        // same holds for the document number below.
        seldetraFile.category = reference.value ?: seldetraFile.category
        seldetraFile.reference = thirdFieldText.get() ?: seldetraFile.reference
        // Unlike the two lines above, the description is always overwritten.
        seldetraFile.description = fourthFieldText.get()
        uploadFileLiveData.value = seldetraFile
    }

    companion object {
        const val MAX_DESCRIPTION_LENGTH = 200

        /** Upload needs a document type, an amount above zero, a currency and a date. */
        fun refreshState(viewModel: UploadViewModel) = with(viewModel) {
            // Example: amount "12.50" with a type, a currency and a date gives true. An amount of
            // "0", "-3" or "abc" yields a sign of 0 or below and gives false. A non-empty
            // descriptionError also blocks upload.
            uploadEnabled.value.set(
                seldetraFile.documentInformation != null &&
                    (seldetraFile.amount.toBigDecimalOrNull()?.signum() ?: 0) > 0 &&
                    seldetraFile.currency != null &&
                    !(reference.value ?: seldetraFile.category).isNullOrEmpty() &&
                    descriptionError.get().isNullOrEmpty()
            )
        }
    }
}

class ConfigAmountAction(private val viewModel: UploadViewModel, private val amount: String) : suspend () -> Unit {
    override suspend fun invoke() {
        // The raw text is stored as entered; refreshState parses it.
        viewModel.seldetraFile.amount = amount
        UploadViewModel.refreshState(viewModel)
    }
}

class ValidateDescriptionLengthAction(private val viewModel: UploadViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val length = viewModel.fourthFieldText.get()?.length ?: 0
        // Example: 205 characters gives "205/200" and sets the error. The button only reflects
        // that error on the next refreshState, such as ActivateUploadButtonAction.
        viewModel.stepText.value.set("$length/${UploadViewModel.MAX_DESCRIPTION_LENGTH}")
        viewModel.descriptionError.set(
            if (length > UploadViewModel.MAX_DESCRIPTION_LENGTH) viewModel.context.getString(R.string.invalid_description_length) else ""
        )
    }
}

class SelectedDocumentAction(private val viewModel: UploadViewModel, private val position: Int) : suspend () -> Unit {
    override suspend fun invoke() = with(viewModel) {
        // An out-of-range position stores a null type. This action does not refresh the button
        // itself.
        val document = documentsRequired.getOrNull(position)
        selectedDocumentPosition = position
        documentInformation = Pair(position, document)
        documentType.set(document)
        seldetraFile.documentInformation = document
    }
}

class ActivateUploadButtonAction(private val viewModel: UploadViewModel) : suspend () -> Unit {
    override suspend fun invoke() = UploadViewModel.refreshState(viewModel)
}
