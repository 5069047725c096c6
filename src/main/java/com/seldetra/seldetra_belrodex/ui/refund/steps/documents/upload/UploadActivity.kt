/*
 * Collects one document for a refund request: the user picks its type, currency, amount,
 * description and date, then attaches a PDF or image from a document picker or the camera.
 * Incoming extras seed UploadViewModel, and the activity wires view clicks to bottom sheets, a
 * date picker and activity-result launchers whose results all go back to the view model. The view
 * model is observed for outcomes: a finished upload is returned to the caller with RESULT_OK and
 * closes the screen, while an oversized file only shows a warning snackbar. The binding must exist
 * before initLayout runs, because every view it wires comes from it.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.databinding.RefundUploadBinding
import app.assistance.sel.question.buildCameraIntent as createCameraIntent
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.showAlertDialog as showConfirmDialog
import app.assistance.sel.question.showToast as showMessage
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.permission.PermissionRequester
import app.refund.documents.upload.AmountChangeListener
import app.refund.documents.upload.DateSetListener
import app.refund.documents.upload.DescriptionChangeCallback
import app.refund.documents.upload.DescriptionObserver
import app.refund.documents.upload.DialogCloseClickListener
import app.refund.documents.upload.DialogInfoClickListener
import app.refund.documents.upload.OptionResultCallback
import app.refund.documents.upload.UploadFocusListener
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog.MapExtrasContract
import app.ui.dialog.PairResultContract
import app.ui.util.PermissionConstants
import app.ui.viewobject.NamedValue
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.Currency
import com.seldetra.entities.DocumentInformation
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.SeldetraFile
import com.seldetra.entities.UploadType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.components.PickerBottomSheetFragment
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.options.OptionListActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implementing DescriptionObserver lets the activity be handed to DescriptionChangeCallback, which
 * is registered on the view model's fourthFieldText.
 */
class UploadActivity : BaseActivity(), DescriptionObserver {

    override val viewModel: UploadViewModel by viewModel()
    private val userViewModel: UserViewModel by inject()
    /**
     * Read from the DATE_SELECTED extra in initLayout and parsed as dd/MM/yyy to give the earliest
     * selectable date.
     */
    lateinit var dateAttention: String
    /**
     * Captured once when the activity is built; the date picker clones it for its bounds instead
     * of changing it.
     */
    val calendar: Calendar = Calendar.getInstance()
    var currentYear = calendar.get(Calendar.YEAR)
    var currentMonth = calendar.get(Calendar.MONTH)
    var currentDay = calendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Initial year, month and day shown by the date picker; they start at the construction-time
     * calendar date.
     */
    var dialogYear = calendar.get(Calendar.YEAR)
    var dialogMonth = calendar.get(Calendar.MONTH)
    var dialogDay = calendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Set only when createCameraIntent returns an intent, so callers must check isInitialized
     * before launching.
     */
    lateinit var imagePickerResult: ActivityResultLauncher<Int?>
    lateinit var documentPickerResult: ActivityResultLauncher<Int?>
    lateinit var binding: RefundUploadBinding
    lateinit var documentRequest: ActivityResultLauncher<Any?>
    /**
     * Absolute path of the temporary camera file, used when the camera result carries no data URI.
     */
    lateinit var photoPath: String
    lateinit var permissionManager: PermissionRequester

    /**
     * No error sources are registered here; a new empty list is returned on each call.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    /**
     * Besides setting the content view, this creates the binding that initLayout and the observers
     * rely on.
     */
    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_document)
    }

    override fun initLayout() {
        // FILE_UPLOAD and DOCUMENTS_REQUIRED are optional, but the coverage, product and date
        // extras below use non-null casts and throw if they are missing.
        intent?.getSerializableExtra("FILE_UPLOAD")?.let {
            viewModel.configFile(it as SeldetraFile)
        }
        intent?.getSerializableExtra("DOCUMENTS_REQUIRED")?.let {
            viewModel.configDocuments(it as ArrayList<DocumentInformation>)
        }
        viewModel.configCoverage(intent?.getSerializableExtra("COVERAGE_REFUND") as CoverageRefund)
        viewModel.configProduct(intent?.getParcelableExtra<ProductRefund>("PRODUCT_SELECTED") as ProductRefund)


        dateAttention = intent?.getStringExtra("DATE_SELECTED") as String

        binding.thirdFieldLayout.setEndIconOnClickListener {
            showDialogInformation(
                R.drawable.help_first_time_refund_surrogates_no_contract,
                getString(R.string.first_time_refund_surrogates_contract),
                getString(R.string.first_time_refund_surrogates_contract_mobile)
            )
        }

        binding.secondFieldLayout.setEndIconOnClickListener {
            showDialogInformation(
                R.drawable.help_first_time_refund_surrogates_amount,
                getString(R.string.first_time_refund_surrogates_amount),
                getString(R.string.first_time_refund_surrogates_amount_mobile)
            )
        }

        trackScreen(
            "Tramites:Realizar Reembolso Salud:".plus("Agregar Documentos"),
            "Tramites",
            "Realizar Reembolso Salud"
        )

        // Amounts are entered with a locale of Spanish language and Peru country.
        binding.amountInput.coinCountry = Locale("es", "pe")

        // The deny callback only shows a message; the picker sheet opens only from the granted
        // callback passed to requestPermissions.
        permissionManager = PermissionRequester(this,
            onDeny = {
                showMessage(
                    this,
                    getString(R.string.write_and_read_external_storage_required)
                )
            }
        )

        binding.viewModel = viewModel
        // Registered after binding.viewModel is set, so description edits reach this activity
        // through DescriptionChangeCallback.
        viewModel.fourthFieldText.addOnPropertyChangedCallback(DescriptionChangeCallback(this))

        binding.documentTypeInput.setOnSingleClickListener {
            val selectedPosition = viewModel.selectedDocumentPosition
            // The launch input carries only the current selection; the option list itself was
            // fixed when setDocuments registered the launcher.
            documentRequest.launch(mapOf("OPTION_SELECTED_POSITION" to selectedPosition))
        }

        binding.currencyInput.setOnSingleClickListener {
            // The sheet receives the view model's currencies list itself, which the currency
            // observer clears and refills in place.
            val optionBottomSheetFragment = InsuredListBottomSheet.newInstance(
                getString(R.string.refund_currency),
                viewModel.currencies,
                viewModel.selectedCurrencyPosition
            ) { viewModel.selectedCurrency(it) }
            optionBottomSheetFragment.show(
                supportFragmentManager, InsuredListBottomSheet::class.simpleName + Currency::class.simpleName
            )
        }

        binding.uploadBtnReplace.setOnSingleClickListener {
            permissionManager.requestPermissions(PermissionConstants.PERMISSIONS) {
                PickerBottomSheetFragment(viewModel.uploadOptions, {
                    // Option 1 opens the document picker, any other the camera
                    if (it.id == 1) {
                        // documentPickerResult is always registered in initLayout, so it needs no
                        // initialization check.
                        documentPickerResult.launch(null)
                    } else if (::imagePickerResult.isInitialized) {
                        imagePickerResult.launch(null)
                    }
                }).show(
                    supportFragmentManager, InsuredListBottomSheet::class.simpleName +
                            NamedValue::class.simpleName
                )
            }
        }

        binding.detailInput.setOnSingleClickListener {
            binding.amountInput.clearFocus()
            // A null product or dateEnd makes the non-null assertion below throw, so a product
            // with an end date is required.
            val maxDate = viewModel.product?.dateEnd

            val maxCalendar = calendar.clone() as Calendar
            val minCalendar = calendar.clone() as Calendar
            // Formatting today as dd/MM/yyy and parsing it back drops the time of day, so date
            // comparisons use midnight values.
            val currentDate = SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).parse(SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(Calendar.getInstance().time).toString())
            // The product end date is read as yyyy-MM-dd'T'HH:mm:ss and reduced to midnight the
            // same way; if that parse yields null, today is used instead.
            val maxDates = SimpleDateFormat("dd/MM/yyy").parse(SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(maxDate!!) ?: currentDate)!!)

            if (maxDates != null && currentDate != null) {
                // An end date of today or later caps the picker at today. An end date five days
                // before today caps it at six days before today, one day before the end date.
                if(maxDates >= currentDate){
                    maxCalendar.time = currentDate
                }else{
                    maxCalendar.time = maxDates
                    maxCalendar.add(Calendar.DATE, -1)
                }
            }

            // The earliest selectable day is the date passed in DATE_SELECTED; DateSetListener
            // receives the same bounds as the picker.
            SimpleDateFormat("dd/MM/yyy").parse(dateAttention)?.let {
                minCalendar.time = it
            }
            val datePickerDialog = DatePickerDialog(
                this,
                DateSetListener(
                    this,
                    minCalendar,
                    maxCalendar
                ),
                dialogYear,
                dialogMonth,
                dialogDay
            )
            // Bounds are set on the picker widget as well as passed to DateSetListener, so days
            // outside them cannot be chosen in the dialog.
            datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
            datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
            datePickerDialog.show()
        }

        // Toolbar navigation goes through the same leave confirmation as the back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The amount and focus listeners are attached only when the file's amount string is
        // exactly "0.0"; other values, such as "0" or "0.00", leave them off.
        if(viewModel.seldetraFile.amount == "0.0") {
            binding.amountInput.numberEditChangeListener = (
                AmountChangeListener(
                    this
                )
            )
            binding.formContainer.onFocusChangeListener = UploadFocusListener(this)
        }

        setDocuments(viewModel.documentsRequired,
            getString(R.string.document_type))


        // All three result launchers are registered while initLayout runs, as AndroidX requires
        // registration before the activity is started.
        registerDocumentPickerResult()
        registerImagePickerResult()
    }

    override fun setupSessionValidation() {

        // The empty observer only subscribes to the user fetch; nothing is done with its value
        // here.
        userViewModel.fetchUser().observe(this, { })

        // A finished upload ends the screen: the event is tracked with the chosen document name,
        // or an empty string if there is none, and the uploaded value is returned under
        // FILE_UPLOAD.
        viewModel.uploadFileLiveData.observe(this, {
            var documentName = viewModel.documentInformation.second?.documentName ?: ""
            trackEvent("Action","Tramites","Realizar Reembolso Salud","Documentos - Subir archivos",documentName)
            setResult(RESULT_OK, Intent().apply {
                putExtra("FILE_UPLOAD", it)
            })
            finish()
        })

        viewModel.fileLiveData.observe(this, {
            viewModel.configFile(it)
        })

        // Each emission replaces the list's contents rather than the list, so a sheet already
        // holding the list sees the update.
        viewModel.refundUseCase.parametersHandler.observeCurrencies().asLiveData().observe(this, { currencies ->
            viewModel.currencies.clear()
            viewModel.currencies.addAll(currencies)
        })

        // An oversized file only warns: error code 1000 is tracked and a red snackbar shows for
        // 7000 ms, provided a parent view for the upload button is found.
        viewModel.errorSizeFileLiveData.observe(this, {
            var errorCode = 1000.toString()
            var errorMessage =  getString(R.string.invalid_file_size)
            trackError("Error",errorCode,errorMessage)
            CustomSnackbar.findParentView(binding.uploadButton)?.let {
                CustomSnackbar.make(
                    it,
                    getString(R.string.invalid_file_size),
                    7000,
                    R.drawable.ic_warning,
                    this@UploadActivity,
                    "",
                    null,
                    R.color.tint_red,
                    R.color.color_progress_weak,
                    R.color.text_red_color_snack,
                    null
                ).show()
            }
        })
    }

    private fun registerImagePickerResult() {
        // The temporary file is created in the app-specific Pictures directory with a timestamped
        // name before the camera runs, so its path is known in advance.
        val photoFile = File.createTempFile(
            "PHOTO_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_",
            ".jpg",
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        ).apply {
            photoPath = absolutePath
        }

        createCameraIntent(this, photoFile)?.let { cameraIntent ->
            imagePickerResult = registerForActivityResult(
                PairResultContract(cameraIntent)
            ){
                when(it.first) {
                    Activity.RESULT_OK -> {
                        // If the result carries no data URI, the prepared temporary file is used
                        // instead; both cases are sent as UploadType.GALLERY.
                        val imageRequestPath = it.second?.data ?: Uri.fromFile(File(photoPath))
                        imageRequestPath?.apply {
                            prepareFile(this, UploadType.GALLERY)
                        }
                    }
                }
            }
        }
    }

    private fun registerDocumentPickerResult() {
        // The single type is widened by EXTRA_MIME_TYPES to PDFs and any image, and
        // CATEGORY_OPENABLE limits results to URIs that can be opened as streams.
        val pickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "application/pdf"
            val mimeTypes = arrayOf("application/pdf", "image/*")
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        documentPickerResult = registerForActivityResult(PairResultContract(pickerIntent)) {
            when(it.first) {
                Activity.RESULT_OK -> {
                    // A cancelled pick, or a result without a data URI, is ignored.
                    val documentRequestPath = it.second?.data
                    documentRequestPath?.apply {
                        this@UploadActivity.prepareFile(this, UploadType.DOCUMENT)
                    }
                }
            }
        }
    }

    /**
     * Shared entry point for both picker callbacks; the view model then reports through
     * fileLiveData or errorSizeFileLiveData.
     */
    fun prepareFile(uri: Uri, type: UploadType) {
        viewModel.prepareFile(uri, type)
    }

    private fun setDocuments(documents: ArrayList<DocumentInformation>, title: String) {
        val optionListIntent = Intent(this, OptionListActivity::class.java).apply {
            putExtra("OPTION_LIST", documents)
            putExtra("title_toolbar", title)
        }

        // The chosen option comes back through OptionResultCallback, which receives this activity.
        documentRequest = registerForActivityResult(MapExtrasContract(optionListIntent), OptionResultCallback(this))
    }

    /**
     * titleRes is used as the dialog image, while title and description fill its two text views.
     */
    private fun showDialogInformation(titleRes: Int, title: String, description: String){
        LayoutDialogFragment(R.layout.fragment_dialog_generic,
            onViewInflated =
            { dialog ->
                dialog.mView.findViewById<ImageButton>(R.id.dialogCloseButton).setOnClickListener(
                    DialogCloseClickListener(
                        dialog
                    )
                )
                dialog.mView.findViewById<ImageView>(R.id.dialogImage).setImageResource(titleRes)
                dialog.mView.findViewById<TextView>(R.id.dialogTitleText).text = title
                dialog.mView.findViewById<TextView>(R.id.dialogDescriptionText).text = description
                dialog.mView.findViewById<AppCompatButton>(R.id.dialogButton).apply {
                    text = getString(R.string.get_it_button)
                    // The confirm button gets a DialogInfoClickListener holding both the activity
                    // and the dialog; the close icon gets one holding only the dialog.
                    setOnClickListener(DialogInfoClickListener(this@UploadActivity, dialog))
                }
            }).show(
                supportFragmentManager,
                UploadActivity::class.java.simpleName
            )
    }

    /**
     * The default back behaviour is never invoked; leaving happens only through the confirmation
     * dialog.
     */
    override fun onBackPressed() {
        showConfirmDialog(this,
            getString(R.string.question_to_leave),
            getString(R.string.question_to_leave_explain),
            R.string.okay,
            R.string.not_now, true){
            when(it){
                // Only a confirmed answer closes the screen, returning RESULT_CANCELED with no
                // extras; any other answer keeps the user on the form.
                true -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                else -> Unit
            }
        }
    }
}
