/*
 * Runs the photo-guide instructions screen of an inspection and starts the camera flow for those
 * guides. initData reads the plate and origin from the arguments, binds the host activity's view
 * model and the adapter, and registers the camera launcher. onResume and the click handlers read
 * the lateinit fields it sets, so it has to have run first. The save button shows a rotate-device
 * hint and then launches the camera with one entry per guide in instructionsList. onLinkClicked,
 * reached through InstructionListener, tracks the tap and shows a dialog with the guide's image.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.instructions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.InspectionOrigin
import app.model.PhotoGuide
import com.seldetra.seldetra_belrodex.R
import app.ui.dialog.MapExtrasContract
import app.databinding.FragmentInstructionsBinding
import app.ui.inspection.instructions.InstructionListener
import app.ui.inspection.instructions.InstructionsAdapter
import app.ui.inspection.instructions.InstructionsPhotosCallback
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackEvent
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.showFullscreenDialog
import app.assistance.sel.question.trackEventDetailed

class InstructionsFragment : BaseFragment(), InstructionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentInstructionsBinding
    /**
     * Built with this fragment as its InstructionListener, so the adapter can call back into
     * onLinkClicked.
     */
    val adapter = InstructionsAdapter(this)
    private lateinit var plate: String
    private lateinit var origin: InspectionOrigin
    private lateinit var launcher: ActivityResultLauncher<Any?>
    /**
     * Empty by default; the camera launch sends whatever this holds at the moment of launch.
     */
    var instructionsList: List<PhotoGuide> = ArrayList()

    /**
     * A new empty list each call, so this screen supplies no error sources of either kind.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_instructions,
            container,
            false
        )
        return binding.root
    }

    override fun initData() {
        plate = arguments?.getString("INSPECTION_PLATE") ?: ""
        // Bundle.getInt yields 0 for a missing key, so the fallback of 2 applies only when
        // arguments itself is null.
        val orig = arguments?.getInt("ASSISTANCE_ORIGIN") ?: 2
        // A code that matches no InspectionOrigin entry, such as 0, falls back to HOME.
        origin = InspectionOrigin.values().firstOrNull { it.code == orig } ?: InspectionOrigin.HOME
        // Precondition: the fragment must be hosted by InspectionActivity, otherwise this cast
        // throws ClassCastException.
        val model = (activity as InspectionActivity).inspectionViewModel
        binding.setViewModel(model)
        binding.setItem(adapter)
        // Applies the view model and adapter bindings now instead of waiting for the next frame.
        binding.executePendingBindings()

        binding.saveButton.setOnClickListener { openDialogRotateDevice() }

        val titleToolbar = getString(R.string.onboarding_title)
        val intent = CameraInspectionActivity.IntentFactory.createIntent(requireContext(), titleToolbar,
            journey = origin.label, plateNumber = plate)
        // AndroidX requires registerForActivityResult before the fragment reaches STARTED, which
        // is why it happens here; results go to InstructionsPhotosCallback.
        launcher = registerForActivityResult(MapExtrasContract(intent), InstructionsPhotosCallback(this))
    }

    override fun initViews() {}

    private fun openDialogRotateDevice() {
        val labels = arrayOf(
            "app.journey.name" to origin.label,
            "app.plate.number" to plate)
        trackEvent("Inspección Vehicular:Onboarding Vertical", "Accesos Directos", "Inspección Vehicular", labels.toMap())
        showFullscreenDialog(R.layout.dialog_turn_your_device, false) {
                // Both delays count from the same moment the dialog callback runs: the launch
                // fires at 750 ms and the dismissal at 800 ms, so the camera starts 50 ms before
                // the hint closes.
                runDelayed(800) { it.dismiss() }
                // Opens the camera while the rotate hint is closing
                runDelayed(750) { launcher.launch(mapOf("INSPECTION_PHOTOS_TO_TAKE" to ArrayList(instructionsList.map {
                    // Each PhotoGuide becomes one camera view object, with its title used for both
                    // the guide and the pop-up, and cameraInstruction as the pop-up text; wrapping
                    // the mapped list in an ArrayList copies it.
                    InspectionCameraViewObject(guide = InspectionGuideViewObject(it.imageType, it.title, it.cameraDescription, it.image, popUpDescription = it.cameraInstruction, popUpTitle = it.title)) }))) }
            }
        }

    /**
     * Tracked on every resume, so returning from the camera logs the screen again.
     */
    override fun onResume() {
        super.onResume()
        val labels = arrayOf(
            "app.plate.number" to plate,
            "app.journey.name" to origin.label)
        trackEvent("Inspección Vehicular:Instrucciones", "Accesos Directos", "Inspección Vehicular", labels.toMap())
    }

    override fun onViewDetached() {}

    override fun onLinkClicked(imageLink: String) {
        val labels = arrayOf(
            "app.journey.name" to origin.label,
            "app.plate.number" to plate)
        trackEventDetailed(category = "Accesos Directos", subcategory = "Inspección Vehicular",
            section = "Instrucciones", element = "Donde ubicarlo", attributes = labels.toMap())
        showLayoutDialog(R.layout.dialog_inspection, false) {
            val closeButton = it.mView.findViewById<ImageButton>(R.id.dialogCloseButton)
            closeButton.setOnClickListener { _ -> it.dismiss() }
            // With an empty link the dialog image is left as the layout defines it.
            if (imageLink.isNotEmpty()) {
                val dialogImage = it.mView.findViewById<ImageView>(R.id.dialogImage)
                dialogImage.loadImage(imageLink)
            }
            // The bottom button only dismisses the dialog, just like the close button.
            val dialogButton = it.mView.findViewById<Button>(R.id.dialogButton)
            dialogButton.setOnClickListener { _ -> it.dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
