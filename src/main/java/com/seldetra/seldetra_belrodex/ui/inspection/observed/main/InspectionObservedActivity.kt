/*
 * Shows the photos of an observed vehicle inspection for one plate and sends the user to the
 * camera to retake them. initLayout reads the plate and origin from the intent, binds the adapter
 * and view model, and registers the camera launcher. setupSessionValidation observes the fetched
 * inspection and pushes its photos into the adapter. Clicking the action title logs analytics,
 * shows an overlay dialog and launches the camera with items built by the view model. Every
 * analytics call reads origin and plateNumber, so initLayout must assign them before onResume or
 * any click.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.observed.main

import app.observed.adapter.PhotoCaptureResultCallback
import app.observed.adapter.ObservedPhotoAdapter
import app.observed.adapter.ObservedPhotoActions
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.entities.InspectionOrigin
import com.seldetra.entities.inspection.InspectionObserved
import com.seldetra.entities.inspection.InspectionObservedPhoto
import com.seldetra.seldetra_belrodex.R
import app.databinding.InspectionObservedBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackState
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import app.ui.dialog.MapExtrasContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.showOverlayLayoutDialog
import app.assistance.sel.question.trackAdobe

class InspectionObservedActivity : BaseActivity(), ObservedPhotoActions {

    private val viewModel by viewModel<InspectionObservedViewModel>()
    /**
     * Assigned at the end of initLayout; the action-title click handler only reads it when the
     * click happens, so the listener can be set up before it.
     */
    private lateinit var cameraLauncher: ActivityResultLauncher<Any?>
    private lateinit var binding: InspectionObservedBinding
    private lateinit var plateNumber: String
    lateinit var origin: InspectionOrigin

    private val adapter by lazy {
        ObservedPhotoAdapter(this)
    }

    lateinit var inspectionObserved: InspectionObserved

    /**
     * Despite its name, this only logs the action and opens a non-cancelable dialog with the
     * guide's image, title and description; both the close icon and the OK button dismiss it.
     */
    override fun onPhotoRemoved(inspection: InspectionObservedPhoto) {
        trackAction("Foto guia", inspection.title)
        showLayoutDialog(this, R.layout.dialog_guide_inspection, false) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.inspectionDialogIcon).apply {
                loadImage(inspection.guide.image)
            }

            dialog.mView.findViewById<ImageButton>(R.id.inspectionDialogClose).setOnClickListener {
                dialog.dismiss()
            }

            dialog.mView.findViewById<TextView>(R.id.inspectionDialogTitle).text =
                inspection.guide.title

            dialog.mView.findViewById<TextView>(R.id.inspectionDialogDescription).text =
                inspection.guide.description

            dialog.mView.findViewById<Button>(R.id.inspectionDialogOk).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    override fun onPhotoClicked(inspection: InspectionObservedPhoto) {
        trackAction("Ver más", inspection.title)
    }

    /**
     * Each list is returned to BaseActivity, which decides how the view model's error streams are
     * shown.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_inspection_observed
        )
    }

    /**
     * Reads the lateinit origin and plateNumber, so initLayout must already have run, or Kotlin
     * throws on the uninitialized access.
     */
    override fun onResume() {
        super.onResume()
        trackState(
            "Tramites:Estado Inspeccion Vehicular",
            "Tramites",
            "Estado Inspeccion Vehicular",
            mapOf(
                "app.journey.name" to origin.label,
                "app.plate.number" to plateNumber
            )
        )
    }

    override fun setupSessionValidation() {
        // Each emission replaces the stored inspection, rebinds the layout model, copies the
        // photos into a new mutable list and redraws the whole adapter. The description shows the
        // photo count, for example 3 photos fill the string with 3. The action-title click reads
        // inspectionObserved, so it needs at least one emission first.
        viewModel.fetchInspection(plateNumber).observe(this@InspectionObservedActivity, Observer {
            inspectionObserved = it
            binding.setModel(it)
            adapter.photos = it.photos.toMutableList()
            adapter.notifyDataSetChanged()
            binding.actionDescription.text =
                getString(R.string.upload_again_photos, it.photos.size)
        })

        // The two visibilities are always set from opposite values of the same loading flag.
        viewModel.loading.observe(this@InspectionObservedActivity, Observer { isLoading ->
            viewModel.emptyVisibility.set(isLoading.toVisibility())
            viewModel.loadingVisibility.set((!isLoading).toVisibility())
        })
    }

    override fun initLayout() {
        // Setup intent value
        plateNumber = intent.getStringExtra("ASSISTANCE_PLATE").orEmpty()
        // When the extra is missing, the code defaults to 2. If no InspectionOrigin has a matching
        // code, HOME is used instead.
        val originCode = intent.getIntExtra("ASSISTANCE_ORIGIN", 2)
        origin = InspectionOrigin.values().firstOrNull {
            it.code == originCode
        } ?: InspectionOrigin.HOME

        // Setup adapter and viewModel
        binding.setObservedDetail(adapter)
        binding.setObservedViewModel(viewModel)

        // Setup toolbar
        binding.toolbar.title.text = getString(R.string.inspection_title)
        binding.toolbar.close.setSafeClickListener { onBackPressed() }

        // Setup onboarding
        binding.actionTitle.setSafeClickListener {
            // Labels joined with '|', no separator while the text is still empty
            var photosLabel = ""
            inspectionObserved.photos.forEach {
                // Builds "A|B|C" from the labels A, B and C. The separator is added only once the
                // text is no longer empty, so leading empty labels add nothing, and an empty photo
                // list logs "".
                photosLabel += "${if (photosLabel.isEmpty()) photosLabel else '|'}${it.guide.adobeLabel}"
            }
            trackAction("Observaciones", photosLabel)
            trackState(
                "Tramites:Estado Inspeccion Vehicular:Onboarding Vertical",
                "Tramites",
                "Estado Inspeccion Vehicular",
                mapOf(
                    "app.journey.name" to origin.label,
                    "app.plate.number" to plateNumber
                )
            )

            // The camera launch at 750 ms comes 50 ms before the dialog is dismissed at 800 ms.
            // The items are built at launch time from the view model's copy of the inspection.
            showOverlayLayoutDialog(
                this@InspectionObservedActivity,
                R.layout.dialog_turn_your_device,
                false
            ) { dialog ->
                runDelayed(800L) { dialog.dismiss() }
                runDelayed(750L) {
                    cameraLauncher.launch(mapOf("INSPECTION_PHOTOS_TO_TAKE" to ArrayList(viewModel.buildCameraItems())))
                }
            }
        }

        // The intent is built once, here, with the origin and plate read from the intent just
        // above. Later changes to them do not reach the camera screen.
        val intent = CameraInspectionActivity.createIntent(
            context = this@InspectionObservedActivity,
            guideTitle = getString(R.string.onboarding_title),
            trackName = "Tramites:Estado Inspeccion Vehicular",
            flowName = "Estado Inspeccion Vehicular",
            category = "Tramites",
            subCategory = "Estado Inspeccion Vehicular",
            journey = origin.label,
            plateNumber = plateNumber,
            groupName = "Tramites"
        )

        cameraLauncher = registerForActivityResult(
            MapExtrasContract(intent),
            PhotoCaptureResultCallback(this@InspectionObservedActivity)
        )
    }

    /**
     * Sends one analytics action with a fixed section and name. The label may be null, and the
     * data always carries the journey and plate.
     */
    private fun trackAction(adobeName: String, photoObserved: String?) {
        trackAdobe(
            section = "Tramites",
            name = "Estado Inspeccion Vehicular",
            action = adobeName,
            label = photoObserved,
            data = mapOf(
                "app.journey.name" to origin.label,
                "app.plate.number" to plateNumber
            )
        )
    }
}
