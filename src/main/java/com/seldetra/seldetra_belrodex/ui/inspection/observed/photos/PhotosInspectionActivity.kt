/*
 * Shows a summary of an observed vehicle inspection, lets the user confirm or replace the masked
 * email and phone, and sends the inspection photos for upload. initLayout reads the inspection and
 * origin from the intent into lateinit fields that onResume, uploadPhotos and the observers all
 * read, so it has to have run before them. Pressing continue validates the inputs, shows a
 * progress dialog and asks the view model to upload the photos. setupSessionValidation observes
 * upload progress, uploaded images and errors: at 100 percent the thanks screen opens, and an
 * error opens a dialog that, for an unauthorized error, redirects to login.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.observed.photos

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.getErrorTriple
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.setClickableText
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.showProgressDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.databinding.PhotosInspectionBinding
import app.photos.view.InspectionCaseUpdateObserver
import app.photos.view.PhotoPreviewAdapter
import app.ui.dialog.FullscreenDialogFragment
import com.seldetra.entities.InspectionOrigin
import com.seldetra.entities.inspection.InspectionObserved
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.thanks.ThanksInspectionActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotosInspectionActivity : BaseActivity() {

    val viewModel: PhotosInspectionViewModel by viewModel()
    /**
     * Created on first access; initLayout fills it with each photo's newPhoto path.
     */
    private val adapter by lazy { PhotoPreviewAdapter() }
    private lateinit var binding: PhotosInspectionBinding
    /**
     * Stays unset if the intent carries no INSPECTION_OBSERVED extra, and the first read in
     * initLayout would then throw.
     */
    lateinit var inspectionObserved: InspectionObserved
    private lateinit var origin: InspectionOrigin
    /**
     * Kept after the first upload so a later tap shows the same dialog again instead of building a
     * new one; it is assigned inside the showProgressDialog callback.
     */
    var progressDialog: FullscreenDialogFragment? = null

    /**
     * Failures posted to viewModel.exceptions are handed to BaseActivity as primary errors; there
     * are no secondary error sources.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        ArrayList<MutableLiveData<Throwable>>().apply {
            add(viewModel.exceptions)
        }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun initViewModel() {
        // initLayout uses binding on every step, so this has to run before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photos_inspection)
    }

    override fun onResume() {
        super.onResume()
        // Tracks the summary screen with the journey origin label and the plate number.
        trackScreen(
            "Tramites:Estado Inspeccion Vehicular" + ":" + "Resumen",
            "Tramites",
            "Estado Inspeccion Vehicular",
            mapOf(
                "app.journey.name" to origin.label,
                "app.plate.number" to inspectionObserved.plateNumber
            )
        )
    }

    override fun initLayout() {
        intent.getSerializableExtra("INSPECTION_OBSERVED")?.let {
            inspectionObserved = it as InspectionObserved
        }
        // A missing extra yields code 2, which is then matched against the InspectionOrigin codes
        // like any other code.
        val originCode = intent.getIntExtra("ASSISTANCE_ORIGIN", 2)
        // Unknown origin codes fall back to HOME
        origin = InspectionOrigin.values().firstOrNull { it.code == originCode } ?: InspectionOrigin.HOME
        // The view model gets the inspection, and both contact fields start out showing the masked
        // values.
        viewModel.apply {
            inspection = inspectionObserved
            phoneObserver.set(inspectionObserved.maskPhone())
            emailObserver.set(inspectionObserved.maskEmail())
        }
        binding.setPhotoInspection(inspectionObserved)
        binding.setPhotoDetail(adapter)
        adapter.photoPaths = inspectionObserved.photos.map { it.newPhoto }
        adapter.notifyDataSetChanged()
        binding.setPhotosViewModel(viewModel)
        binding.toolbar.close.setDebouncedClick {
            returnToInstructions()
        }
        binding.toolbar.title.text = getString(R.string.inspection_title)
        // Treats the masked email as a placeholder. On focus, a field still holding exactly the
        // masked value is cleared so the user types fresh. On blur, an empty field gets the masked
        // value back. Text the user edited and left non-empty is kept as is.
        binding.edittextEmail.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.apply {
                if (hasFocus && emailObserver.get().equals(inspection.maskEmail())) emailObserver.set("")
                else if (!hasFocus && emailObserver.get()?.isEmpty() == true) emailObserver.set(inspection.maskEmail())
            }
        }
        // Same placeholder handling as the email field, using the masked phone.
        binding.editTextPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.apply {
                if (hasFocus && phoneObserver.get().equals(inspection.maskPhone())) phoneObserver.set("")
                else if (!hasFocus && phoneObserver.get()?.isEmpty() == true) phoneObserver.set(inspection.maskPhone())
            }
        }
        // Focusing this field only hides the keyboard.
        binding.otherEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) this.hideKeyboard()
        }

        // Turns the terms_three part of the text into a link-colored span that opens the terms PDF
        // in PdfActivity, titled with the privacy policies string.
        binding.termsTextView.apply {
            setClickableText(
                getString(R.string.terms_three),
                ContextCompat.getColor(binding.root.context, R.color.color_link)
            ) {
                PdfActivity.start(
                    this@PhotosInspectionActivity,
                    "https://firebasestorage.googleapis.com/v0/b/app-dev.example/o/TERMINOS-Y-CONDICIONES_(1).pdf?alt=media&token=YOUR_STORAGE_TOKEN",
                    getString(R.string.profile_privacy_policies),
                    false
                )
            }
        }

        // Nothing happens here when validation fails; the upload starts only after validateInputs
        // returns true.
        binding.actionContinue.setOnClickListener {
            if (viewModel.validateInputs()) {
                uploadPhotos(this@PhotosInspectionActivity)
            }
        }
    }

    /**
     * Asks before leaving. The close button only dismisses the dialog, while accept dismisses it
     * and then finishes the activity.
     */
    private fun returnToInstructions() {
        showLayoutDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(
                R.drawable.ic_surprise_person
            )
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.delete_photos_title)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                .apply {
                    text = getString(R.string.delete_photos_description)
                }
            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).apply {
                text = getString(R.string.yes_continue)
            }.setOnClickListener {
                dialog.dismiss()
                finish()
            }
        }
    }

    /**
     * Records the send action with origin, plate and event name, shows progress, then starts the
     * upload of the inspection's photos for its plate.
     */
    private fun uploadPhotos(mActivity: PhotosInspectionActivity) {
        trackAction(
            name = "Action",
            category = "Tramites",
            subCategory = "Estado Inspeccion Vehicular",
            action = "Resumen",
            label = "Enviar nuevas fotos",
            data = mapOf(
                "app.journey.name" to mActivity.origin.label,
                "app.plate.number" to mActivity.inspectionObserved.plateNumber,
                "app.event.name" to "trackReviewVehicleInspection"
            )
        )
        // The first call creates the dialog through showProgressDialog; later calls show the
        // stored fragment again under its class name as tag.
        if (progressDialog == null) {
            showProgressDialog(R.layout.dialog_progress_bar, false) { dialog ->
                progressDialog = dialog
            }
        } else progressDialog?.show(
            mActivity.supportFragmentManager,
            FullscreenDialogFragment::class.java.name
        )
        // Results do not come back here; progress, uploaded images and errors arrive through the
        // live data observed in setupSessionValidation.
        mActivity.viewModel.executeWithoutDispatcher {
            mActivity.viewModel.sendImagesInspectionS3(
                mActivity.inspectionObserved.photos,
                mActivity.inspectionObserved.plateNumber
            )
        }
    }

    override fun setupSessionValidation() {
        viewModel.apply {
            // Drives the progress bar inside the dialog. For example, a value of 40 sets
            // progressBar2 to 40, while 100 opens the thanks screen with the current email and
            // phone, or empty strings if either is null, and then dismisses the dialog. The
            // activity itself is not finished here.
            _countProgressLiveData.observe(this@PhotosInspectionActivity) { progress ->
                if (progress == 100) {
                    ThanksInspectionActivity.start(
                        this@PhotosInspectionActivity,
                        origin,
                        viewModel.emailObserver.get().orEmpty(),
                        viewModel.phoneObserver.get().orEmpty(),
                        inspectionObserved.plateNumber,
                        "Tramites:Estado Inspeccion Vehicular",
                        "Tramites",
                        "Estado Inspeccion Vehicular",
                        getString(R.string.we_send_your_photos)
                    )
                    progressDialog?.dismiss()
                } else progressDialog?.requireInflated()?.findViewById<ProgressBar>(R.id.progressBar2)?.progress =
                    progress
            }

            // Each batch of uploaded images is saved into the inspection, and then an
            // InspectionCaseUpdateObserver for this activity is notified.
            _uploadImagesLiveData.observe(this@PhotosInspectionActivity) { images ->
                executeWithoutDispatcher {
                    saveImages(inspectionObserved, images)
                    InspectionCaseUpdateObserver(this@PhotosInspectionActivity).onChanged(Unit)
                }
            }

            // Every error posted to errors is shown in the shared dialog layout.
            errors.observe(this@PhotosInspectionActivity) {
                showDialogError(it)
            }
        }
    }

    private fun showDialogError(error: Throwable) {
        // The icon, title and description all come from getErrorTriple for this error.
        val (icon, message, errorMessage) = error.getErrorTriple(this)
        showLayoutDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(icon)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = message
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                errorMessage

            // Accept always dismisses the progress dialog first. An UnAuthorizedException
            // redirects to login and closes the error dialog 200 ms later; any other error closes
            // the dialog immediately.
            dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener {
                progressDialog?.dismiss()
                if (error is UnAuthorizedException) {
                    redirectToLogin(true)
                    runDelayed(200L) {
                        dialog.dismiss()
                    }
                } else dialog.dismiss()
            }
        }
    }
}
