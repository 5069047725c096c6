/*
 * Runs a camera screen that walks the user through a list of inspection photos given by intent and
 * hands that list back as the activity result. initLayout reads every setting from intent extras,
 * prepares a media folder and asks for the camera permission. Once the permission is granted, it
 * passes the back camera setup to CameraBindRunnable on the main executor. The view model holds
 * the shared screen state (visibility fields plus busy and capture flags) that showGuideBalloon,
 * updateExplainScreen and openGuide switch between. Its LiveData streams drive the overlay image,
 * the analytics calls and the final result, and each tracking helper adds plate number and journey
 * only when they are non-empty.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.camera

import app.inspection.camera.ui.CloseClickListener
import app.inspection.camera.ui.ActionClickListener
import unnamed.CameraInspectionLambda
import unnamed.CameraInspectionButtonAction
import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.seldetra.seldetra_belrodex.R
import app.databinding.CameraInspectionBinding
import app.permission.PermissionRequester
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackState
import app.inspection.camera.ui.CameraOrientationListener
import app.inspection.camera.ui.CameraBindRunnable
import app.inspection.camera.ui.balloon.DialogBalloonFactory
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import i4.e.b.i2
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.toSlug
import app.assistance.sel.question.trackUserError
import app.assistance.sel.question.showFullscreenDialog

class CameraInspectionActivity : BaseActivity() {
    /**
     * These lateinit strings are filled from intent extras in initLayout and fall back to an empty
     * string when an extra is missing, so reading them before initLayout throws.
     */
    lateinit var trackName: String
    lateinit var category: String
    lateinit var groupName: String
    lateinit var journey: String
    lateinit var plateNumber: String
    lateinit var subCategory: String
    lateinit var flowName: String
    lateinit var guideTitle: String
    /**
     * Assigned in initViewModel; initLayout and the guide methods read it, so initViewModel has to
     * run before them.
     */
    lateinit var binding: CameraInspectionBinding
    lateinit var permissionRequester: PermissionRequester
    var cameraProvider: i2? = null
    var imageCapture: ImageCapture? = null
    var mediaDir: File? = null
    /**
     * A single worker thread, shut down in onDestroy.
     */
    val cameraExecutor = Executors.newSingleThreadExecutor()
    val viewModel: CameraInspectionViewModel by viewModel()
    /**
     * Replaced by the parcelable list read in initLayout and then handed to the view model as its
     * photos.
     */
    var photosToTake = arrayListOf<InspectionCameraViewObject>()

    val balloon: Balloon by balloon(DialogBalloonFactory::class)
    /**
     * Both flags default to true and are overwritten from the CAMERA_REQUIRED_DELETE_FILES and
     * CAMERA_REQUIRED_OPEN_GUIDE extras.
     */
    var deleteFilesOnStart = true
    var openGuideOnStart = true
    /**
     * Created lazily on first use, enabled in onStart and disabled in onStop, so orientation is
     * only followed while the screen is visible.
     */
    val orientationEventListener by lazy {
        CameraOrientationListener(this, this)
    }

    /**
     * [showGuideBalloon] - Show balloon containing examples of how to take photos.
     *
     * @param context the context activity which will show the balloon
     */
    fun showGuideBalloon(context: CameraInspectionActivity = this) {
        // Hides preview and overlay, clears the busy flag and shows the capture area, so the
        // balloon opens over a plain camera view.
        context.viewModel.overlayVisibility.set(View.GONE)
        context.viewModel.previewVisibility.set(View.GONE)
        context.viewModel.busyFlag.set(false)
        context.viewModel.captureVisibility.set(View.VISIBLE)
        // Records the state "<trackName>:Onboarding:Paso-1".
        context.trackScreenStep("Paso-1")
        // The buttons are looked up in the balloon's content view after showing it; next and skip
        // get CameraInspectionButtonAction with indexes 0 and 1 and this activity.
        context.balloon.showAlignTop(context.binding.helpIcon, 20, 0)
        context.balloon.getContentView().apply {
            findViewById<Button>(R.id.button_next).setOnSafeClickListener(CameraInspectionButtonAction(0, context))
            findViewById<Button>(R.id.button_skip).setOnSafeClickListener(CameraInspectionButtonAction(1, context))
        }
    }

    /**
     * Switches between two states depending on viewModel.showCurrentGuide. While a guide is still
     * due, everything visible is hidden and both flags are set. Otherwise it tracks "Finalizar"
     * and shows preview and overlay with both flags cleared. It also retitles the counter, capture
     * and confirm texts for the final step.
     */
    fun updateExplainScreen(context: CameraInspectionActivity = this) {
        if (context.viewModel.showCurrentGuide) {
            context.viewModel.captureVisibility.set(View.GONE)
            context.viewModel.busyFlag.set(true)
            context.viewModel.captureFlag.set(true)
            context.viewModel.previewVisibility.set(View.GONE)
            context.viewModel.overlayVisibility.set(View.GONE)
        } else {
            trackScreenStep("Finalizar")
            context.viewModel.captureVisibility.set(View.GONE)
            context.viewModel.busyFlag.set(false)
            context.viewModel.captureFlag.set(false)
            context.viewModel.previewVisibility.set(View.VISIBLE)
            context.viewModel.overlayVisibility.set(View.VISIBLE)
            context.binding.counterText.text = context.getString(R.string.onboarding_last_title)
            context.binding.captureButton.text = context.getString(R.string.dialog_tutorial_again)
            context.binding.confirmButton.text = context.getString(R.string.dialog_take_photos)
        }
    }

    /**
     * With a null guide, it records the screen step Paso-2 and the dialog falls back to the
     * default description, hides the photo title and shows the left-side car drawable. With a
     * guide, it sends the "Tomar Fotos - Foto guia" action labelled with a slug of the guide
     * title.
     */
    fun openGuide(guide: InspectionGuideViewObject?) {
        if (guide == null) {
            trackScreenStep("Paso-2")
        } else {
            // The label drops the first word of the title: "Foto Frontal" gives indexOf(" ") = 4,
            // so substring(5) of "foto frontal" is "frontal"; a title without a space gives -1 + 1
            // = 0 and keeps the whole text.
            val currentLabel = guide.title.lowercase(Locale.getDefault()).substring(guide.title.indexOf(" ") + 1)
            val label = currentLabel.toSlug()
            // The map stays empty when both plate and journey are empty.
            val properties = hashMapOf<String, String>().also {
                if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
                if (journey.isNotEmpty()) it["app.journey.name"] = journey
            }
            trackAction(
                name = "Action",
                category = groupName,
                subCategory = flowName,
                action = "Tomar Fotos - Foto guia",
                label = label,
                data = properties
            )
        }

        showDialog(R.layout.dialog_guide_photo, false) { dialog ->
            dialog.mView.apply {
                // Both dialog buttons dismiss it and restore the same capture state: capture area
                // and overlay visible, preview hidden, capture flag set.
                findViewById<AppCompatImageButton>(R.id.dialogCloseButton).setOnClickListener {
                    dialog.dismissAllowingStateLoss()
                    viewModel.captureVisibility.set(View.VISIBLE)
                    viewModel.captureFlag.set(true)
                    viewModel.previewVisibility.set(View.GONE)
                    viewModel.overlayVisibility.set(View.VISIBLE)
                }
                findViewById<AppCompatButton>(R.id.dialogButton).setOnClickListener {
                    dialog.dismissAllowingStateLoss()
                    viewModel.captureVisibility.set(View.VISIBLE)
                    viewModel.captureFlag.set(true)
                    viewModel.previewVisibility.set(View.GONE)
                    viewModel.overlayVisibility.set(View.VISIBLE)
                }
                // popUpTitle
                val popUpTitle = findViewById<AppCompatTextView>(R.id.dialogTitleText)
                val topDescription = guide?.popUpDescription ?: getString(R.string.inspection_guide_description)

                popUpTitle.text = topDescription
                // descriptions
                val dialogPhotoTitle = findViewById<AppCompatTextView>(R.id.dialogPhotoTitle)
                dialogPhotoTitle.text = guide?.popUpTitle

                dialogPhotoTitle.visibility = if (guide == null) View.GONE else View.VISIBLE
                // image
                val imageView = findViewById<AppCompatImageView>(R.id.dialogImage)
                if (guide == null) {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(dialog.mView.context, R.drawable.ic_car_leftside)
                    )
                } else {
                    imageView.loadImage(guide.image)
                }
            }
        }

        // These run right after showDialog is called, giving the state shown behind the open
        // dialog: preview visible, capture area and overlay hidden.
        viewModel.captureVisibility.set(View.GONE)
        viewModel.captureFlag.set(true)
        viewModel.previewVisibility.set(View.VISIBLE)
        viewModel.overlayVisibility.set(View.GONE)
    }

    override fun setupSessionValidation() {
        // The finished list is reported as "<trackName>:Tomar Fotos:Finalizar". After 800 ms it is
        // put under INSPECTION_PHOTOS_TO_TAKE with RESULT_OK, the same key the caller used to send
        // it, and the activity finishes.
        viewModel.finishTakingPhotosLiveData.observe(this, { photos ->
            val trackMap = hashMapOf<String, String>().also {
                if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
                if (journey.isNotEmpty()) it["app.journey.name"] = journey
            }

            val flow = "$trackName:Tomar Fotos:Finalizar"

            trackState(flow, category, subCategory, trackMap)
            runDelayed(800L) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra(
                        "INSPECTION_PHOTOS_TO_TAKE",
                        photos
                    )
                })
                finish()
            }
        })

        viewModel.resultLiveData.observe(this, { resultPicture ->
            if (resultPicture.position == 0 && resultPicture.referenceUrl.isNotEmpty()) {
                binding.overlayImage.loadImage(resultPicture.referenceUrl)
            } else if (resultPicture.position > 0) {
                binding.overlayImage.setImageResource(resultPicture.position)
            }
            val currentLabel = resultPicture.title.lowercase(Locale.getDefault())
                .substring(resultPicture.title.indexOf(" ") + 1)
            val label = currentLabel.toSlug()
            val properties = hashMapOf<String, String>().also {
                if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
                if (journey.isNotEmpty()) it["app.journey.name"] = journey
            }
            // For a title "Foto Frontal", this records "<trackName>:Tomar Fotos:" followed by the
            // slug of "frontal".
            val flow = "$trackName:Tomar Fotos:$label"
            trackState(flow, category, subCategory, properties)
        })
        // Each position change sends a "Tomar Fotos" action labelled with the slug of the photo
        // title, built like the label in openGuide.
        viewModel.positionLiveData.observe(this, {
            val currentLabel = it.title.lowercase(Locale.getDefault()).substring(it.title.indexOf(" ") + 1)
            val label = currentLabel.toSlug()
            val properties = hashMapOf<String, String>().also { map ->
                if (plateNumber.isNotEmpty()) map["app.plate.number"] = plateNumber
                if (journey.isNotEmpty()) map["app.journey.name"] = journey
            }
            trackAction(
                name = "Action",
                category = groupName,
                subCategory = flowName,
                action = "Tomar Fotos",
                label = label,
                data = properties
            )
        })
    }

    override fun initLayout() {
        guideTitle = intent.getStringExtra("INSPECTION_GUIDE_TITLE") ?: ""
        // createIntent never puts this extra, so the caller has to add the parcelable list itself;
        // a missing or empty list shows a general error toast and calls finish.
        photosToTake =
            intent.getParcelableArrayListExtra("INSPECTION_PHOTOS_TO_TAKE") ?: arrayListOf()

        if (photosToTake.isEmpty()) {
            Toast.makeText(this, getString(R.string.error_general_title), Toast.LENGTH_SHORT).show()
            finish()
        }

        flowName = intent.getStringExtra("CAMERA_FLOW_NAME") ?: ""

        journey = intent.getStringExtra("CAMERA_JOURNEY") ?: ""

        plateNumber = intent.getStringExtra("INSPECTION_PLATE") ?: ""
        deleteFilesOnStart = intent.getBooleanExtra(
            "CAMERA_REQUIRED_DELETE_FILES",
            true
        )
        openGuideOnStart = intent.getBooleanExtra(
            "CAMERA_REQUIRED_OPEN_GUIDE",
            true
        )

        category = intent.getStringExtra("CAMERA_ADOBE_CATEGORY") ?: ""
        trackName = intent.getStringExtra("CAMERA_ADOBE_TRACK_NAME") ?: ""
        groupName = intent.getStringExtra("CAMERA_ADOBE_GROUP_NAME") ?: ""
        subCategory = intent.getStringExtra("CAMERA_ADOBE_SUB_CATEGORY") ?: ""

        // mediaDir to store temp images
        mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        // Clearing runs only on the external folder and before the fallback below, so filesDir is
        // never emptied here.
        if (mediaDir != null && mediaDir!!.isDirectory && deleteFilesOnStart) {
            mediaDir!!.listFiles()?.forEach { it.deleteRecursively() }
        }
        if (mediaDir == null || !mediaDir!!.exists()) {
            mediaDir = filesDir
        }

        // requesting permission to use the camera and later access the external storage to save
        // the photos.
        permissionRequester = PermissionRequester(
            activity = this,
            onDeny = {
                trackInstructions(step = getString(R.string.deny_camera))
                Toast.makeText(
                    this,
                    getString(R.string.write_and_read_external_storage_required),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            },
            onRationale = {
                Toast.makeText(
                    this,
                    getString(R.string.write_and_read_external_storage_required),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        )
        // Only the CAMERA permission is requested; on deny or rationale the user sees a toast and
        // the activity finishes, and a deny is also tracked as an instruction step.
        permissionRequester.requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            trackInstructions(step = getString(R.string.allow_camera))
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            val cameraSelectorOption = CameraSelector.LENS_FACING_BACK
            val cameraSelector =
                CameraSelector.Builder().requireLensFacing(cameraSelectorOption).build()
            val metrics = DisplayMetrics().also {
                windowManager.defaultDisplay.getRealMetrics(it)
            }
            // Taking max over min makes the ratio the same in portrait and landscape: a 1080 x
            // 2340 screen gives 2340 / 1080 ≈ 2.17, which is 0.83 from 4:3 and 0.39 from 16:9.
            val previewRatio = max(metrics.widthPixels, metrics.heightPixels).toDouble() /
                min(metrics.widthPixels, metrics.heightPixels)
            // the camera is bound in 4:3 whichever ratio is closer to the screen's
            val screenAspectRatio =
                if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
                    AspectRatio.RATIO_4_3
                } else {
                    AspectRatio.RATIO_4_3
                }
            // Rotation is read once, when the permission is granted, and passed to the binding
            // step.
            val rotation = windowManager.defaultDisplay.rotation

            // The runnable receives this activity, the rotation, the ratio, the provider future
            // and the back-lens selector. It runs on the main thread once the provider future
            // completes.
            cameraProviderFuture.addListener(
                CameraBindRunnable(
                    this,
                    rotation,
                    screenAspectRatio,
                    cameraProviderFuture,
                    cameraSelector
                ),
                ContextCompat.getMainExecutor(
                    this
                )
            )
        }

        // Each view gets a CameraInspectionLambda with its own index from 0 to 6 and this
        // activity; the index is what tells the handlers apart.
        binding.confirmButton.setOnSafeClickListener(CameraInspectionLambda(0, this))
        binding.captureButton.setOnSafeClickListener(CameraInspectionLambda(1, this))

        binding.switchButton.setOnSafeClickListener(CameraInspectionLambda(2, this))

        binding.helpIcon.setOnSafeClickListener(CameraInspectionLambda(3, this))

        binding.flashButton.setOnSafeClickListener(CameraInspectionLambda(4, this))

        binding.secondaryButton.setOnSafeClickListener(CameraInspectionLambda(5, this))

        binding.primaryButton.setOnSafeClickListener(CameraInspectionLambda(6, this))

        // The view model must have its photos before it is bound and before startCapture is called
        // below.
        viewModel.photos = photosToTake
        binding.setViewModel(viewModel)
        binding.executePendingBindings() // its first pass writes the (still null) guide's description here
        binding.counterText.text = guideTitle

        // With openGuideOnStart false, capture starts at once instead of waiting for the guide
        // steps.
        if (!openGuideOnStart) {
            viewModel.startCapture()
        }
    }

    /**
     * override of the logic to bind the layout used to create the bindings.
     */
    override fun initViewModel() {
        // Inflates the layout and sets it as content in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_inspection)
    }

    /**
     * override of the logic to track the close attempt and show the dialog to close the camera.
     */
    override fun onBackPressed() {
        // Spaces are removed from the flow name, so "Inspección Vehicular" gives the id
        // "Msj-InspecciónVehicular".
        val msj = "Msj-" + flowName.replace(" ", "")
        trackErrorEvent(msj, getString(R.string.error_close_camera))
        // super.onBackPressed is not called, so pressing back only opens this dialog. The close
        // icon gets ActionClickListener with the dialog, and the main button gets
        // CloseClickListener with this activity and the dialog.
        showFullscreenDialog(R.layout.dialog_close_camera, false) { dialog ->
            dialog.requireInflated().findViewById<AppCompatImageButton>(R.id.dialogCloseButton).setOnClickListener(
                ActionClickListener(dialog)
            )
            dialog.requireInflated().findViewById<Button>(R.id.dialogButton).setOnClickListener(
                CloseClickListener(this@CameraInspectionActivity, dialog)
            )
        }
    }

    /**
     * override of the logic to shutdown the executor used by the camera.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Shut down after super so that no new tasks are accepted once the activity is destroyed.
        cameraExecutor.shutdown()
    }

    /**
     * override of the logic to track the onboarding state when the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        val properties = hashMapOf<String, String>().also {
            if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
            if (journey.isNotEmpty()) it["app.journey.name"] = journey
        }
        // Recorded on every resume, so returning from the permission prompt or from background
        // records the onboarding state again.
        val flow = "$trackName:Onboarding"
        trackState(flow, category, subCategory, properties)
    }

    /**
     * override of the logic to start listening the orientation changes of the device.
     */
    override fun onStart() {
        super.onStart()
        orientationEventListener.enable()
    }

    /**
     * override of the logic to stop listening the orientation changes when the activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }

    /**
     * override of the logic to provide the primary errors; none are observed here.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * override of the logic to provide the secondary errors; none are observed here.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Sends an "Instrucciones" action with the given step as label, for example the allow or deny
     * camera texts.
     */
    fun trackInstructions(step: String) {
        val properties = hashMapOf<String, String>().also {
            if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
            if (journey.isNotEmpty()) it["app.journey.name"] = journey
        }
        trackAction(
            name = "Action",
            category = groupName,
            subCategory = flowName,
            action = "Instrucciones",
            label = step,
            data = properties
        )
    }

    /**
     * The action text is always "Onboarding - Paso 1", since only the dashes of the fixed text
     * "Paso-1" are replaced; the step goes into the label.
     */
    fun trackOnboardingStep(step: String) {
        val properties = hashMapOf<String, String>().also {
            if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
            if (journey.isNotEmpty()) it["app.journey.name"] = journey
        }
        trackAction(
            name = "Action",
            category = groupName,
            subCategory = flowName,
            action = "Onboarding - ${"Paso-1".replace("-", " ")}",
            label = step,
            data = properties
        )
    }

    /**
     * createIntent writes every extra that initLayout reads except the photo list. The defaults
     * match the analytics names used when the caller passes nothing.
     */
    companion object IntentFactory {

        fun createIntent(
            context: Context,
            guideTitle: String,
            trackName: String = "Inspección Vehicular",
            flowName: String = "Inspección Vehicular",
            category: String = "Accesos Directos",
            subCategory: String = "Inspección Vehicular",
            journey: String = "",
            plateNumber: String = "",
            groupName: String = "Accesos Directos",
            deleteFilesOnStart: Boolean = true,
            openGuideOnStart: Boolean = true
        ) = Intent(context, CameraInspectionActivity::class.java).apply {
            putExtra("INSPECTION_GUIDE_TITLE", guideTitle)
            putExtra("CAMERA_ADOBE_TRACK_NAME", trackName)
            putExtra("CAMERA_FLOW_NAME", flowName)
            putExtra("CAMERA_ADOBE_CATEGORY", category)
            putExtra("CAMERA_ADOBE_SUB_CATEGORY", subCategory)
            putExtra("CAMERA_JOURNEY", journey)
            putExtra("INSPECTION_PLATE", plateNumber)
            putExtra("CAMERA_ADOBE_GROUP_NAME", groupName)
            putExtra("CAMERA_REQUIRED_DELETE_FILES", deleteFilesOnStart)
            putExtra("CAMERA_REQUIRED_OPEN_GUIDE", openGuideOnStart)
        }
    }


    /**
     * Colons in the step become " - ", so a step ":Paso-2" gives the action "Onboarding - Paso-2";
     * the action argument is sent as the label.
     */
    fun trackOnboardingAction(action: String, step: String) {
        val trackMap = hashMapOf<String, String>().also {
            if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
            if (journey.isNotEmpty()) it["app.journey.name"] = journey
        }
        trackAction(
            name = "Action",
            category = groupName,
            subCategory = flowName,
            action = ("Onboarding" + step).replace(":", " - "),
            label = action,
            data = trackMap
        )
    }

    /**
     * Sends a user error with the given code and message plus the plate and journey properties.
     */
    fun trackErrorEvent(errorId: String, errorMsg: String) {
        val properties = hashMapOf<String, String>().also {
            if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
            if (journey.isNotEmpty()) it["app.journey.name"] = journey
        }
        trackUserError(errorCode = errorId, errorMessage = errorMsg, properties = properties)
    }

    /**
     * Records a state under the onboarding flow, for example "Inspección
     * Vehicular:Onboarding:Paso-1" with the default track name.
     */
    fun trackScreenStep(step: String) {
        val properties = hashMapOf<String, String>().also {
            if (plateNumber.isNotEmpty()) it["app.plate.number"] = plateNumber
            if (journey.isNotEmpty()) it["app.journey.name"] = journey
        }
        val flowStep = "$trackName:Onboarding:$step"
        trackState(flowStep, category, subCategory, properties)
    }
}
