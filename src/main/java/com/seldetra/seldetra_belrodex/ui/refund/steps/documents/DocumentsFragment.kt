/*
 * Runs the documents step of a refund flow hosted by RefundActivity: the user attaches PDFs or
 * photos, they are kept in DocumentViewModel's file list, and the refund is submitted from here.
 * initData reads the activity's refund to set visibility flags and restore earlier documents,
 * wires the buttons and registers the activity-result launchers, while initViews observes the view
 * models so file lists, size errors, progress and the submit result reach the screen. Each upload
 * text calls setUploadFlag and then requestPermissions, whose picker sheet launches a document,
 * camera or chooser launcher. Each result flows through handlePickedDocuments or
 * handleGalleryResult into handleSelectedFile. The isOtherDocument flag, set before a pick,
 * decides whether a picked content file is added directly or sent to UploadActivity.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.documents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.ui.util.PermissionConstants
import app.databinding.FragmentDocumentsBinding
import app.ui.viewobject.FileViewObject
import app.ui.viewobject.NamedValue
import app.permission.PermissionRequester
import app.refund.pager.Refreshable
import app.refund.documents.FileActionListener
import app.refund.documents.FileAdapter
import app.refund.documents.FileUploadResultCallback
import app.assistance.sel.question.addResolvableIntents
import app.assistance.sel.question.buildCameraIntent
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showConfirmDialog
import app.assistance.sel.question.showErrorAlert
import app.assistance.sel.question.showToast
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.ui.dialog.FilePathResolver
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.MapExtrasContract
import app.ui.dialog.OptionListSheet
import app.ui.dialog.PairResultContract
import app.model.Option

import com.seldetra.entities.DocumentInformation
import com.seldetra.entities.SeldetraFile
import com.seldetra.entities.Treatment
import com.seldetra.entities.UploadType
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.components.PickerBottomSheetFragment
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundEditViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * As the FileAdapter's FileActionListener, it receives row taps, option requests and deletions
 * back from the list; Refreshable's refresh restarts MainActivity.
 */
class DocumentsFragment : BaseFragment(), Refreshable, FileActionListener {

    private lateinit var binding: FragmentDocumentsBinding
    /**
     * Holds the working list of rows (files), the observable flags the layout binds to and the
     * submit call; Koin's viewModel() scopes it to this fragment.
     */
    val documentViewModel: DocumentViewModel by viewModel()
    private val uploadViewModel: UploadViewModel by viewModel()
    /**
     * Shared with the host activity through Koin's sharedViewModel, unlike the other three view
     * models, which are scoped to this fragment.
     */
    private val refundEditViewModel: RefundEditViewModel by sharedViewModel()
    private val userViewModel: UserViewModel by viewModel()
    /**
     * Takes this fragment as its listener; its files list is refilled wholesale by the
     * filesLiveData observer and trimmed in place by askToDelete.
     */
    private val documentsAdapter = FileAdapter(this)
    private lateinit var permissionManager: PermissionRequester
    /**
     * Set by createImageFile in initData; handleGalleryResult reads it to find the camera output,
     * and reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentPhotoPath: String
    /**
     * Opens UploadActivity with the intent built in initData plus the map uploadFile passes;
     * results go to FileUploadResultCallback.
     */
    private var uploadResultLauncher: ActivityResultLauncher<Any?>? = null
    private var documentPickerLauncher: ActivityResultLauncher<Int?>? = null
    private var multiDocumentPickerLauncher: ActivityResultLauncher<Int?>? = null
    /**
     * Stays null when buildCameraIntent returns null, and chooserLauncher stays null when
     * buildChooserIntent does; a launch on null does nothing.
     */
    private var cameraLauncher: ActivityResultLauncher<Int?>? = null
    private var chooserLauncher: ActivityResultLauncher<Int?>? = null
    /**
     * True after a tap on documentTextUpload3 or documentTextUpload4; then pickers allow several
     * files and picked content files skip UploadActivity. It keeps its last value across taps on
     * documentBtnUpload and documentPreviewUploadFile, which do not set it.
     */
    private var isOtherDocument = false
    /**
     * True only when the refund's coverage code equals "D00"; set in initData and drives four
     * visibility flags there.
     */
    private var isD00Coverage = false

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_documents, container, false)
        return binding.root
    }

    override fun initViews() {
        binding.apply {
            userViewModel.fetchUser().observe(this@DocumentsFragment, Observer { _: User ->
            })

            // Each file UploadViewModel emits is appended to the document list.
            uploadViewModel.uploadFileLiveData.observe(this@DocumentsFragment, Observer { file ->
                documentViewModel.addFile(file)
            })

            // ObserverCallback's first argument picks the handler; state 0 shows the total-size
            // error when the value is true. These three observers use the fragment as owner, while
            // the files and size-error observers use viewLifecycleOwner.
            documentViewModel.sizeErrorStatus.observe(
                this@DocumentsFragment,
                ObserverCallback(0, this@DocumentsFragment)
            )

            // Copies the view model's list into the adapter instead of sharing it, so in-place
            // changes to files reach the screen only when filesLiveData emits again.
            documentViewModel.filesLiveData.observe(viewLifecycleOwner, Observer { files ->
                documentsAdapter.files.clear()
                documentsAdapter.files.addAll(files)
                documentsAdapter.notifyDataSetChanged()
            })

            documentViewModel.errorSizeFileLiveData.observe(viewLifecycleOwner, Observer {
                showFileSizeError()
            })

            // State 1: true shows the upload progress, false hides it.
            documentViewModel.isBusy.observe(
                this@DocumentsFragment,
                ObserverCallback(1, this@DocumentsFragment)
            )
            // State 2: loading true disables submit; false enables it only when
            // hasRequiredDocuments() is true.
            documentViewModel.loading.observe(
                this@DocumentsFragment,
                ObserverCallback(2, this@DocumentsFragment)
            )

            // An empty id is ignored; a non-empty id means the refund was saved, so progress is
            // hidden, submit re-enabled, the id stored on the activity's refund, an auto-save
            // snackbar shown and the flow moved to the next step.
            documentViewModel.refundResult.observe(
                this@DocumentsFragment,
                { idRefund: String ->
                    if (idRefund.isNotEmpty()) {
                        documentViewModel.uploadProgressVisibility.set(View.GONE)
                        documentViewModel.canSubmit.set(true)
                        val coverageRefund = documentViewModel.coverageObservable.get()
                        // The event label falls back to an empty string when no coverage is set.
                        trackEvent("Action", "Tramites", "Realizar Reembolso Salud", "Documentos - Subir archivos", coverageRefund?.description ?: "")

                       // The cast assumes the host is RefundActivity; any other host throws
                       // ClassCastException here.
                       val activity=this@DocumentsFragment.activity as RefundActivity
                       activity.refund.idRefund=idRefund

                        // The snackbar appears only when a context and a parent view for it exist;
                        // goToNextStep runs either way.
                        context?.let {
                            CustomSnackbar.findParentView(binding.documentPreviewUploadFile)
                                ?.let { parentView ->
                                    CustomSnackbar.make(
                                        parentView,
                                        getString(R.string.text_auto_save),
                                        7000,
                                        R.drawable.ic_icon_info_green, it, "ir al inicio.", this@DocumentsFragment,
                                        R.color.color_toast_background, R.color.SS300,  R.color.dell, null)
                                        .show()
                                }
                        }
                        (this@DocumentsFragment.activity as RefundActivity).goToNextStep()
                    }
                })

        }
    }

    /**
     * Reads RefundActivity's refund, so the fragment must be attached to that activity. The
     * launchers at the end use registerForActivityResult, which AndroidX only allows before the
     * fragment reaches STARTED.
     */
    override fun initData() {
        binding.apply {
            // lifecycleOwner lets LiveData bound in the layout update the views.
            lifecycleOwner = viewLifecycleOwner
            document = documentsAdapter
            viewModel = documentViewModel

            val activity=this@DocumentsFragment.activity as RefundActivity

            // A null coverage compares unequal to "D00", so it gets the non-D00 layout.
            isD00Coverage=activity.refund.coverageRefund?.code=="D00"

            documentViewModel.apply {
                coverageObservable.set(activity.refund.coverageRefund)
                productObservable.set(activity.refund.product)
                affiliateObservable.set(activity.refund.affiliate)
                // D00 hides the document type and upload hint and shows the section and no-files
                // views; every other coverage does the reverse.
                documentTypeVisibility.set(if (isD00Coverage) View.GONE else View.VISIBLE)
                sectionVisibility.set(if (isD00Coverage) View.VISIBLE else View.GONE)
                noFilesVisibility.set(if (isD00Coverage) View.VISIBLE else View.GONE)
                uploadHintVisibility.set(if (isD00Coverage) View.GONE else View.VISIBLE)
            }

            // Restore the documents already attached to the refund

            if(activity.refund.amount>2 && activity.refund.validated){

                // Reached only when the refund's amount is above 2 and it is validated; submit
                // sets amount to 3, so a refund submitted from this step passes the amount test.
                val refund=activity.refund
                val list=refund.documents

                if(list.isNotEmpty()){

                    // This fresh list replaces documentViewModel.files below, so restoring drops
                    // any rows added before.
                    val uploadedFiles=ArrayList<FileViewObject>()
                    uploadedFiles.clear()

                    for(item in list){

                        // documentName is read before the rename below, so an empty name still
                        // yields GONE flags even though the stored name becomes "Otros sustentos".
                        // A null documentInformation gives a null name, which is neither renamed
                        // nor matched.
                        val documentName=item.documentInformation?.documentName

                        if(documentName==""){
                            item.documentInformation?.documentName="Otros sustentos"
                        }

                        // VISIBLE only for the names "Factura" and "Recibo por honorarios"; the
                        // three flags use the same test.
                        val visibilityInvoice=if(documentName=="Factura" || documentName=="Recibo por honorarios")View.VISIBLE else View.GONE
                        val visibilityHonorary=if(documentName=="Factura" || documentName=="Recibo por honorarios")View.VISIBLE else View.GONE
                        val visibilityOther=if(documentName=="Factura" || documentName=="Recibo por honorarios")View.VISIBLE else View.GONE

                        val fileViewObject=FileViewObject(item,View.GONE,"",View.GONE,View.GONE,visibilityInvoice,visibilityHonorary,visibilityOther)

                        uploadedFiles.add(fileViewObject)
                    }

                    documentViewModel.files=uploadedFiles
                    // Publishing the new list pushes the restored rows into the adapter through
                    // the observer in initViews.
                    documentViewModel.filesLiveData.value = documentViewModel.files
                    documentViewModel.refreshFilesState()
                }
            }

            // Mark the files that failed to upload

            if(activity.invalidFileNames.isNotEmpty()){
                // Each name in invalidFileNames is compared with every row's remarks, and every
                // match gets the upload error text and a visible error; a repeated name marks the
                // same row again.
                for(invalidFile in activity.invalidFileNames){
                    for(fileToMark in documentViewModel.files){
                        if(invalidFile==fileToMark.file.remarks){
                            fileToMark.setErrorMessage(getString(R.string.error_upload_file))
                            fileToMark.setErrorVisibility(View.VISIBLE)
                        }
                    }
                }
            }

            // onDeny shows a toast when storage permission is refused; requestPermissions in the
            // companion opens the picker only through this requester.
            permissionManager = PermissionRequester(
                fragment = this@DocumentsFragment,
                onDeny = {
                    context?.let {
                        showToast(
                            it,
                            getString(R.string.write_and_read_external_storage_required)
                        )
                    }
                }
            )
            permissionManager = PermissionRequester(
                fragment = this@DocumentsFragment,
                onDeny = {
                    context?.let {
                        showToast(
                            it,
                            getString(R.string.write_and_read_external_storage_required)
                        )
                    }
                }
            )

            // Neither this nor documentBtnUpload touches isOtherDocument, so both reuse whatever
            // the last upload text set.
            documentPreviewUploadFile.setOnSafeClickListener {
                requestPermissions(this@DocumentsFragment)
            }

            // Builds the refund's document list from the current rows, sets amount to 3, marks the
            // view model busy (which shows progress through state 1) and sends the refund; the
            // outcome arrives through refundResult.
            documentBtnSubmit.setOnClickListener {

                val activity = this@DocumentsFragment.activity as RefundActivity
                val refund = activity.refund
                //Set Documents in Refund
                val refundDocuments =documentViewModel.files.map { fileViewObject -> fileViewObject.file }
                documentViewModel.selectedFiles.clear()
                documentViewModel.selectedFiles.addAll(refundDocuments)
                refund.documents = documentViewModel.selectedFiles

                // Amount 3 is what lets initData restore these documents when the step is rebuilt,
                // provided the refund is validated.
                activity.refund.amount = 3
                documentViewModel.isBusy.value = true
                documentViewModel.sendRefund(activity.refund)
            }

            documentBtnUpload.setOnSafeClickListener {
                requestPermissions(this@DocumentsFragment)
            }
            // setUploadFlag has to run before requestPermissions, because the picker sheet's
            // callback reads isOtherDocument when an option is chosen.
            documentTextUpload2.setOnClickListener {
                setUploadFlag(this@DocumentsFragment, it)
                requestPermissions(this@DocumentsFragment)
            }
            documentTextUpload3.setOnClickListener {
                setUploadFlag(this@DocumentsFragment, it)
                requestPermissions(this@DocumentsFragment)
            }
            documentTextUpload4.setOnClickListener {
                setUploadFlag(this@DocumentsFragment, it)
                requestPermissions(this@DocumentsFragment)
            }
            documentTextUpload1.setOnClickListener {
                setUploadFlag(this@DocumentsFragment, it)
                requestPermissions(this@DocumentsFragment)
            }

        }

        // Activity Result Launchers
        uploadResultLauncher = registerForActivityResult(
            MapExtrasContract(Intent(requireContext(), UploadActivity::class.java).apply {
                // These values are captured when the intent is built here; replacing coverage,
                // product or date later does not change them.
                putExtra("DOCUMENTS_REQUIRED", (activity as RefundActivity).documentsRequired)
                putExtra("COVERAGE_REFUND", documentViewModel.coverageObservable.get())
                putExtra("PRODUCT_SELECTED", documentViewModel.productObservable.get())
                putExtra("DATE_SELECTED", (activity as RefundActivity).refund.dateAttentionFormat)
            }),
            FileUploadResultCallback(this)
        )

        // Single-PDF picker for regular uploads; ACTION_OPEN_DOCUMENT returns a Uri on which
        // handlePickedDocuments can take a persistable read grant.
        documentPickerLauncher = registerForActivityResult(
            PairResultContract(
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "application/pdf"
                    addCategory(Intent.CATEGORY_OPENABLE)
                })
        ) { pair ->
            handlePickedDocuments(this, pair.second)
        }

        // Same PDF picker with EXTRA_ALLOW_MULTIPLE, used when isOtherDocument; several picks come
        // back in clipData.
        multiDocumentPickerLauncher = registerForActivityResult(
            PairResultContract(
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    type = "application/pdf"
                })
        ) { pair ->
            handlePickedDocuments(this, pair.second)
        }

        // The launcher is registered only when buildCameraIntent returns an intent. Otherwise
        // cameraLauncher stays null, and the launch call in requestPermissions does nothing.
        // The camera and the chooser write into one file, the one currentPhotoPath names.
        val photoFile = createImageFile()
        buildCameraIntent(requireContext(), photoFile)?.let { intent ->
            cameraLauncher = registerForActivityResult(PairResultContract(intent)) { pair ->
                handleGalleryResult(this, pair.second)
            }
        }

        // buildChooserIntent returns null when addResolvableIntents collects nothing, leaving
        // chooserLauncher null.
        buildChooserIntent(requireContext(), photoFile)?.let { chooserIntent ->
            chooserLauncher = registerForActivityResult(PairResultContract(chooserIntent)) { pair ->
                handleGalleryResult(this, pair.second)
            }
        }
    }

    /**
     * Starts MainActivity with the application context and then finishes the host activity; with
     * no attached activity both steps are skipped.
     */
    override fun refresh() {
        activity?.applicationContext?.let {
            MainActivity.start(it)
        }
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * position must be a valid index into files, otherwise the lookup throws
     * IndexOutOfBoundsException.
     */
    override fun onItemArrowClicked(position: Int) {
        documentViewModel.uploadFile(documentViewModel.files[position])
    }

    /**
     * Builds one or two options: for non-dentists edit at index 0 and delete at index 1, for
     * dentists only delete at index 0. The handler tells the cases apart by options.size, so with
     * a single option any selection deletes.
     */
    override fun openOptions(position: Int, isDentist: Boolean) {
        val options = arrayListOf<Option>()
        if (!isDentist)
            options.add(
                Option(
                    R.drawable.ic_edit,
                    getString(R.string.refund_tracing_item_insurance)
                )
            )
        options.add(
            Option(
                R.drawable.ic_trash,
                getString(R.string.delete)
            )
        )
        OptionListSheet(
            getString(R.string.option_document_empty),
            options,
            documentViewModel.uploadIndex,
            { selected: Int ->
                when {
                    options.size > 1 -> {
                        when (selected) {
                            0 -> {
                                documentViewModel.files[position].let {
                                    // Edit sends the row's file through UploadActivity again and
                                    // records the row in editIndex.
                                    uploadFile(it.file)
                                }
                                documentViewModel.editIndex = position
                            }
                            1 -> askToDelete(this, position)
                        }
                    }
                    else -> {
                        askToDelete(this, position)
                    }
                }
            })
            .show(
                childFragmentManager,
                OptionListSheet::class.simpleName + Treatment::class.simpleName
            )
    }

    override fun onItemDeleted(position: Int) {
        documentViewModel.apply {
            // Subtracts the row's size from the running total before removing the row, e.g. a
            // total of 5000 less a 2000-byte row leaves 3000, then recomputes canSubmit from a
            // non-empty list and the required documents.
            val fileSize = files[position].file.size
            totalFileSize.set(totalFileSize.get() - fileSize)
            files.removeAt(position)
            canSubmit.set(files.isNotEmpty() && hasRequiredDocuments())
            refreshFilesState()
        }
    }

    override fun onViewDetached() {
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    /**
     * Turns a picked Uri into a SeldetraFile and routes it: GALLERY and DOCUMENT are content Uris
     * read through the ContentResolver, anything else is treated as a plain file path. Files over
     * the upload limit show the size error instead.
     */
    private fun handleSelectedFile(path: Uri, uploadType: UploadType) {
        if (uploadType == UploadType.GALLERY || uploadType == UploadType.DOCUMENT) {
            context?.let {
                val type = context?.contentResolver?.getType(Uri.parse(path.toString()))
                val list =
                    type?.split("/") ?: ArrayList<String>()
                // The extension is the last part of the MIME type, e.g. "application/pdf" gives
                // "pdf" and "image/jpeg" gives "jpeg"; an unknown type gives an empty string.
                val fileExtension = if(list.size>1) list[list.size-1] else ""
                // query can return null, in which case the file is silently ignored.
                it.contentResolver.query(path, null, null, null, null)
                    ?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        cursor.moveToFirst()
                        // Uses a file path when FilePathResolver finds one, else the Uri's own
                        // path part.
                        val filePath = FilePathResolver().getPathFromUri(context as Context, path) ?: path.path
                        // A null SIZE column means the size is unknown, and such a file is skipped
                        // without a message.
                        if (!cursor.isNull(sizeIndex)) {
                            val file = SeldetraFile(
                                cursor.getString(nameIndex),
                                filePath,
                                "",
                                cursor.getLong(sizeIndex),
                                uploadType,
                                fileExtension
                            )
                            if (file.isWithinUploadLimit()) {
                                // Other-supporting-document picks skip UploadActivity and are
                                // added straight to the list with fixed document information; all
                                // other picks go through UploadActivity.
                                if (isOtherDocument) {
                                    file.documentInformation = DocumentInformation(0, 0, "Otros Sustentos", "", 0, false)
                                    documentViewModel.addFile(file)
                                } else {
                                    uploadFile(file)
                                }
                            } else {
                                showFileSizeError()
                            }
                        }
                        cursor.close()
                    }
            }

        } else {
            // For CAMERA the Uri string is an absolute path, as built in handleGalleryResult, so
            // File supplies name, length and extension. This branch always goes through
            // UploadActivity, even when isOtherDocument is true.
            val path = path.toString()
            val file = File(path)
            val seldetraFile = SeldetraFile(
                file.name,
                path,
                "",
                file.length(),
                uploadType,
                file.extension
            )
            if (seldetraFile.isWithinUploadLimit())
                uploadFile(seldetraFile)
            else
                showFileSizeError()
        }
    }

    /**
     * Launches UploadActivity with the file under "FILE_UPLOAD"; does nothing if the launcher is
     * null.
     */
    private fun uploadFile(file: SeldetraFile) =
        uploadResultLauncher?.launch(mapOf("FILE_UPLOAD" to file), null)

    /**
     * Prefixes the screen name with the fixed section path, e.g. "Documentos" becomes
     * "Tramites:Realizar Reembolso Salud:Documentos".
     */
    fun trackScreen(analyticsScreenName: String) {
        trackScreen(
            "Tramites:Realizar Reembolso Salud:$analyticsScreenName",
            "Tramites",
            "Realizar Reembolso Salud"
        )
    }

    /**
     * Shows both an alert and a red snackbar for a single over-limit file; state 0 of
     * ObserverCallback does the same with the total-size text.
     */
    private fun showFileSizeError() {
        showErrorAlert(
            "Error",
            1000.toString(),
            getString(R.string.invalid_file_size)
        )

        // The snackbar needs a parent found from the preview view and a context; if either is
        // missing, only the alert appears.
        CustomSnackbar.findParentView(binding.documentPreviewUploadFile)?.let { parentView ->
            context?.let {
                CustomSnackbar.make(
                    parentView,
                    getString(R.string.invalid_file_size),
                    7000,
                    R.drawable.ic_warning,
                    it,
                    "",
                    null,
                    R.color.tint_red,
                    R.color.color_progress_weak, R.color.text_red_color_snack, null)
            }?.show()
        }
    }


    /**
     * When the activity's shouldReload flag is set, the list is emptied and republished, and the
     * flag is cleared so this happens once per request.
     */
    override fun onResume() {
        super.onResume()
        val activity=this.activity as RefundActivity
        if(activity.shouldReload){
            documentViewModel.files.clear()
            documentViewModel.filesLiveData.value = documentViewModel.files
            documentViewModel.refreshFilesState()
            activity.shouldReload=false
        }
        trackScreen("Documentos")
    }

    /**
     * One Observer serving three LiveData, chosen by state: 0 total-size error, 1 progress
     * visibility, 2 submit enablement; any other state throws.
     */
    private class ObserverCallback(
        var state: Int,  private val documentsFragment: DocumentsFragment) : Observer<Any> {
        override fun onChanged(t: Any?) {
            when (state) {
                0 -> {
                    // Comparing with true also passes over null and non-Boolean values.
                    if (t == true) {
                        documentsFragment.showErrorAlert(
                            "Error",
                            1000.toString(),
                            documentsFragment.getString(R.string.invalid_file_size_total)
                        )
                        CustomSnackbar.findParentView(documentsFragment.binding.documentPreviewUploadFile)
                            ?.let { parentView ->
                                documentsFragment.context?.let {
                                    CustomSnackbar.make(
                                        parentView,
                                        documentsFragment.getString(R.string.invalid_file_size_total),
                                        7000,
                                        R.drawable.ic_warning,
                                        it,
                                        "",
                                        null,
                                        R.color.tint_red,
                                        R.color.color_progress_weak, R.color.text_red_color_snack,
                                        null
                                    )
                                }?.show()
                        }
                    }
                }
                1 -> {
                    // Requires a non-null Boolean; anything else makes the cast throw.
                    if (t as Boolean)
                        documentsFragment.documentViewModel.uploadProgressVisibility.set(View.VISIBLE)
                    else
                        documentsFragment.documentViewModel.uploadProgressVisibility.set(View.GONE)
                }

                2->{
                    val isBusy = t as Boolean
                    // Example: loading false with the required documents present enables submit;
                    // loading true disables it whatever the documents.
                    documentsFragment.documentViewModel.canSubmit.set(!isBusy && documentsFragment.documentViewModel.hasRequiredDocuments())

                }
                else -> throw NullPointerException()
            }
        }

    }

    companion object {

        /**
         * On confirm, removes the row from the view model through onItemDeleted and then from the
         * adapter's own copy, notifying the removed item and the rows after it so their positions
         * rebind. The position is the one captured when the dialog opened.
         */
        private fun askToDelete(documentsFragment: DocumentsFragment, position: Int) {
            documentsFragment.showConfirmDialog(
                documentsFragment.context?.getString(R.string.ask_for_delete_document),
                documentsFragment.context?.getString(R.string.ask_for_delete_document_message),
                R.string.okay,
                R.string.text_cancel_delete,
                true,
                { confirmed: Boolean ->
                if (confirmed){
                    documentsFragment.onItemDeleted(position)
                    with(documentsFragment.documentsAdapter){
                        files.removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position,files.size)
                    }
                }
                }
            )
        }

        /**
         * A null intent, as from a cancelled pick, does nothing. A persistable read grant is taken
         * for each Uri so it stays readable after the picker returns.
         */
        private fun handlePickedDocuments(documentsFragment: DocumentsFragment, intent: Intent?) {
            val picker = UploadType.DOCUMENT
            intent?.let {

                val clipData = it.clipData
                // clipData is read only for other documents; when it is null, the single Uri in
                // data is used even then.
                if (documentsFragment.isOtherDocument && clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        documentsFragment.activity?.contentResolver?.takePersistableUriPermission(uri,Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        documentsFragment.handleSelectedFile(uri, picker)
                    }
                } else {
                    it.data?.let { path ->
                        documentsFragment.activity?.contentResolver?.takePersistableUriPermission(path,Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        documentsFragment.handleSelectedFile(path, picker)
                    }
                }
            }
        }

        // Without a result intent the picture was taken with the camera into currentPhotoPath
        private fun handleGalleryResult(documentsFragment: DocumentsFragment, intent: Intent?) {
            // A non-null intent carries gallery picks; unlike handlePickedDocuments, no
            // persistable grant is taken on these Uris.
            val picker = UploadType.GALLERY
            if (intent != null) {
                if (documentsFragment.isOtherDocument) {

                    val clipData = intent.clipData

                    clipData?.let {
                        for (i in 0 until it.itemCount) {
                            val uri = it.getItemAt(i).uri
                            documentsFragment.handleSelectedFile(uri, picker)
                        }
                    }

                } else {
                    intent.data?.let {
                        documentsFragment.handleSelectedFile(it, picker)
                    }
                }
            } else {
                // currentPhotoPath is the file the camera and the chooser write into. Each photo
                // is moved from it to a file of its own, so the next one does not overwrite it.
                val photo = File(documentsFragment.currentPhotoPath)
                // Example: PHOTO_<time>_.jpg is renamed to a new PHOTO_<random>.jpg in the same
                // directory, and that path, not a content Uri, is passed on as CAMERA.
                val uri: Uri = Uri.parse(File.createTempFile("PHOTO_", ".jpg", photo.parentFile).also { photo.renameTo(it) }.absolutePath)
                documentsFragment.handleSelectedFile(uri, UploadType.CAMERA)
            }
        }

        // Upload texts 3 and 4 add several files at once as other supporting documents
        private fun setUploadFlag(documentsFragment: DocumentsFragment,view:View) {
            // Any other upload text sets the flag back to false; the cast assumes the clicked view
            // is an AppCompatTextView.
            documentsFragment.isOtherDocument =
                (view as AppCompatTextView).id == R.id.documentTextUpload3 || view.id == R.id.documentTextUpload4
        }

        /**
         * The picker sheet opens only after storage permission is granted. Option id 1 picks PDFs,
         * several at once for other documents; any other id opens the camera, or the chooser for
         * other documents. A null launcher makes the choice do nothing.
         */
        private fun requestPermissions(documentsFragment: DocumentsFragment) {
            documentsFragment.permissionManager.requestPermissions(PermissionConstants.STORAGE_PERMISSIONS) {
                PickerBottomSheetFragment(
                    documentsFragment.documentViewModel.attachOptions,
                    { sheetItem: NamedValue ->
                        if (documentsFragment.isOtherDocument) {
                            if (sheetItem.id == 1) {
                                documentsFragment.multiDocumentPickerLauncher?.launch(null, null)
                            } else {
                                documentsFragment.chooserLauncher?.launch(null, null)
                            }
                        } else if (sheetItem.id == 1) {
                            documentsFragment.documentPickerLauncher?.launch(null, null)
                        } else {
                            documentsFragment.cameraLauncher?.launch(null, null)
                        }
                    }
                ).show(
                    documentsFragment.childFragmentManager,
                    InsuredListBottomSheet::class.simpleName + NamedValue::class.simpleName
                )
            }
        }
    }

    private fun createImageFile(): File {
        // The name takes the form PHOTO_yyyyMMdd_HHmmss_.jpg in the device's local time.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // With no attached activity storageDir is null, and File then takes the name as a path
        // relative to the working directory.
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, "PHOTO_${timeStamp}_.jpg").apply {
            // The only place currentPhotoPath is set.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Collects camera intents that write into photoFile and image pickers limited to JPEG and PNG,
     * and returns null when addResolvableIntents adds none.
     */
    private fun buildChooserIntent(context: Context, photoFile: File): Intent? {
        val galleryIntents = mutableListOf<Intent>()
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI
        val pickPhoto = Intent(Intent.ACTION_GET_CONTENT, contentUri)
        pickPhoto.type = "image/*"
        pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        pickPhoto.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))

        // The authority is packageName plus ".fileProvider"; it must match a declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(
            context, context.packageName + ".fileProvider", photoFile
        )
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        addResolvableIntents(context,cameraIntent, galleryIntents)
        addResolvableIntents(context,pickPhoto, galleryIntents)

        return if(galleryIntents.size>0){
            // The last collected intent becomes the chooser's main target and the rest go into
            // EXTRA_INITIAL_INTENTS, so each is offered once. Since camera intents are added
            // first, a picker intent, when one resolves, becomes the main target.
            Intent.createChooser(galleryIntents.removeAt(galleryIntents.size - 1), context.getString(R.string.select_capture_image)).apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, galleryIntents.toTypedArray())
            }
        } else{
            null
        }
    }
}
