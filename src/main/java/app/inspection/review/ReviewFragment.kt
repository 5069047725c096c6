/*
 * Shows the inspection pager's last page, a summary of the enabled changes and damaged zones, and
 * submits the inspection. initData reads the plate and origin and wires the adapters. Each
 * onResume rebuilds the texts, the lists and reviewItems from the shared change and damage view
 * models. Sending runs in two rounds. sendInspection fills contact fields, shows the progress
 * dialog and calls sendImages, which uploads photos while busy is false; when the upload-images
 * LiveData emits, its observer sets busy and calls sendImages again to save images and
 * declarations. Progress values feed the dialog's bar, and 100 opens the thanks screen.
 */
package app.inspection.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.databinding.ReviewFragmentBinding
import app.ui.dialog.FullscreenDialogFragment
import app.model.CodeLabel
import app.model.StringTriple
import app.model.PageParams
import app.model.PhotoGuide
import app.model.VehicleClient

import com.seldetra.entities.InspectionOrigin
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamageViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.ReviewViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.ReviewTermsAction
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.loadUserInspection
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.saveDeclarations
import com.seldetra.seldetra_belrodex.ui.inspection.create.thanks.ThanksInspectionActivity

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.setClickableText
import app.assistance.sel.question.showProgressDialog

class ReviewFragment : BaseFragment() {

    /**
     * sharedViewModel gives the activity-scoped instances, so what earlier pager pages entered
     * into these view models is what this page reads.
     */
    val reviewViewModel: ReviewViewModel by sharedViewModel()
    private val damageViewModel: DamageViewModel by sharedViewModel()
    private val changeViewModel: ChangeViewModel by sharedViewModel()

    /**
     * Assigned in createContentView; any access before that throws.
     */
    lateinit var binding: ReviewFragmentBinding

    var photos: List<PhotoGuide> = ArrayList()
    /**
     * Not assigned in this class; sendInspection does nothing until it is initialized.
     */
    lateinit var userInspection: VehicleClient

    private val zonesAdapter = ZoneInspectionAdapter()
    val photosAdapter = ReviewPhotoAdapter()
    private val damagesAdapter = DamageTypeReviewAdapter()

    /**
     * Rebuilt on every onResume: one page-1 entry per zone with a mandatory reason, then one
     * page-2 entry for the enabled changes.
     */
    var reviewItems = ArrayList<PageParams>()
    private var plate: String = ""
    /**
     * Created on the first send through the showProgressDialog callback, then reused by later
     * sends such as a retry.
     */
    var progressDialog: FullscreenDialogFragment? = null
    private lateinit var origin: InspectionOrigin

    /**
     * Only the review view model's exceptions are given as a secondary error source; the primary
     * list below is empty.
     */
    override fun getSecondaryErrorSubjects() = arrayListOf(reviewViewModel.exceptions)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false)
        return binding.root
    }

    override fun initViews() {
        // The load runs as a coroutine, so userInspection may still be unset right after initViews
        // returns.
        loadUserInspection()
        observeLiveData()
    }

    private fun loadUserInspection() {
        // The call with the fragment argument resolves to the imported top-level
        // loadUserInspection, not to this no-argument member.
        lifecycleScope.launch { loadUserInspection(this@ReviewFragment) }
    }

    private fun observeLiveData() {
        // At 100 the dialog is dismissed and the thanks screen opens with null document numbers
        // turned into empty strings; any other value, e.g. 40, sets the dialog's bar to 40,
        // skipped while no dialog exists.
        reviewViewModel._countProgressLiveData.observe(viewLifecycleOwner, Observer {
            if (it == 100) {
                progressDialog?.dismiss()
                context?.let { context ->
                    ThanksInspectionActivity.start(
                        context,
                        origin,
                        reviewViewModel.documentNumber.get() ?: "",
                        reviewViewModel.secondDocumentNumber.get() ?: "",
                        plate,
                        "Inspección Vehicular",
                        "Accesos Directos",
                        "Inspección Vehicular",
                        context.getString(R.string.thanks_title)
                    )
                }
            } else {
                progressDialog?.requireInflated()?.findViewById<ProgressBar>(R.id.progressBar2)
                    ?.progress = it
            }
        })

        reviewViewModel.errors.observe(viewLifecycleOwner, Observer {
            // The retry lambda runs the whole sendInspection again, showing the existing dialog.
            showGeneralError(it) { sendInspection() }
        })

        reviewViewModel.getUploadImagesLiveData().observe(viewLifecycleOwner, Observer {
            // busy is set first so that sendImages takes the save branch instead of uploading
            // again.
            reviewViewModel.busy = true
            sendImages(it)
        })
    }

    override fun initData() {
        plate = arguments?.getString("INSPECTION_PLATE").orEmpty()
        // Bundle.getInt returns 0 for a missing key, so 2 is used only when arguments itself is
        // null; 0 then falls back to HOME unless some origin has code 0.
        val originValue = arguments?.getInt("ASSISTANCE_ORIGIN") ?: 2
        // Unknown origin values fall back to HOME
        origin = InspectionOrigin.values().firstOrNull { it.code == originValue }
            ?: InspectionOrigin.HOME

        binding.setViewModel(reviewViewModel)
        binding.setZoneInspectionAdapter(zonesAdapter)
        binding.setReviewPhotoAdapter(photosAdapter)
        binding.setDamageTypeAdapter(damagesAdapter)
        // Applies the bindings at once rather than on the next frame.
        binding.executePendingBindings()

        configActions()
    }

    private fun configActions() {
        binding.submitButton.setOnClickListener {
            trackSend(plate)
            sendInspection()
        }

        binding.valueText.setClickableText(
            getString(R.string.terms_three),
            ContextCompat.getColor(
                binding.root.context, R.color.color_link
            ),
            actions = ReviewTermsAction(this)
        )

        // Each edit button records "Editar-" plus its section before moving the pager back.
        binding.buttonA.setOnClickListener {
            trackEdit(plate, "Historial")
            goHistory()
        }
        binding.buttonD.setOnClickListener {
            trackEdit(plate, "Inicio")
            goToHomeDashboard()
        }
        binding.buttonB.setOnClickListener {
            trackEdit(plate, "Daños")
            goToJustClearDamages()
        }
        binding.buttonC.setOnClickListener {
            trackEdit(plate, "Pendientes")
            goToPend()
        }
        binding.checkBox.setOnClickListener { }
    }

    private fun sendInspection() {
        // Without userInspection, no dialog is shown and nothing is sent.
        if (::userInspection.isInitialized) {
            userInspection.phone = reviewViewModel.secondDocumentNumber.get() ?: ""
            userInspection.email = reviewViewModel.documentNumber.get() ?: ""
            val dialog = progressDialog
            if (dialog == null) {
                // The callback stores the new dialog so later sends can show it again.
                showProgressDialog(R.layout.dialog_progress_bar, false) { progressDialog = it }
            } else {
                dialog.show(childFragmentManager, FullscreenDialogFragment::class.java.name)
            }
            // An empty list is passed when the LiveData has no value yet; the upload branch
            // ignores this list.
            sendImages(reviewViewModel.getUploadImagesLiveData().value ?: ArrayList())
        }
    }

    // Once the photos are on S3 the images are saved with the inspection; before that they are uploaded
    fun sendImages(listImages: List<StringTriple>) {
        // On a fresh send busy is false, so the observed photos are uploaded under the plate; the
        // save branch uses userInspection without the isInitialized check.
        if (reviewViewModel.busy) {
            reviewViewModel.executeWithoutDispatcher {
                reviewViewModel.saveImages(userInspection, listImages)
                saveDeclarations()
            }
        } else {
            reviewViewModel.executeWithoutDispatcher {
                reviewViewModel.sendImagesInspectionS3(
                    reviewViewModel.observedPhotos,
                    plate
                )
            }
        }
    }

    private fun saveDeclarations() {
        // Runs on the main thread in lifecycleScope, so it is cancelled with the fragment's
        // lifecycle; the argument selects the imported top-level saveDeclarations.
        lifecycleScope.launch(Dispatchers.Main) {
            saveDeclarations(this@ReviewFragment)
        }
    }

    /**
     * Throws if origin is read before initData has set it. Example label: section "Daños" gives
     * "Editar-Daños".
     */
    private fun trackEdit(plate: String, section: String) {
        trackAction(
            name = "Action",
            category = "Accesos Directos",
            subCategory = "Inspección Vehicular",
            action = "Resumen",
            label = "Editar-$section",
            data = mapOf(
                "app.journey.name" to origin.label,
                "app.plate.number" to plate
            )
        )
    }

    /**
     * Same event as trackEdit with the label "Enviar" and an extra event name.
     */
    private fun trackSend(plate: String) {
        trackAction(
            name = "Action",
            category = "Accesos Directos",
            subCategory = "Inspección Vehicular",
            action = "Resumen",
            label = "Enviar",
            data = mapOf(
                "app.event.name" to "trackVehicleInspection",
                "app.journey.name" to origin.label,
                "app.plate.number" to plate
            )
        )
    }

    // The edit buttons take the pager back from this last page to the step that holds the section:
    // changes and modified parts to the changes step, damages to the damages step, zones to the start.
    private fun goHistory() = (activity as InspectionActivity).movePage(-1)

    /**
     * Same one-page step back as goHistory; the cast throws if the host activity is not
     * InspectionActivity.
     */
    private fun goToPend() = (activity as InspectionActivity).movePage(-1)

    private fun goToJustClearDamages() = (activity as InspectionActivity).movePage(-2)

    private fun goToHomeDashboard() = (activity as InspectionActivity).movePage(-3)

    override fun getPrimaryErrorSubjects() = ArrayList<MutableLiveData<Throwable>>()

    /**
     * Runs each time the page returns, so the summary reflects edits made on earlier steps.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(
            "Inspección Vehicular:Resumen",
            "Accesos Directos",
            "Inspección Vehicular",
            mapOf(
                "app.plate.number" to plate,
                "app.journey.name" to origin.label
            )
        )

        val selectedChange = changeViewModel.changes.filter { change -> change.changeType.enabled }
        if (selectedChange.isEmpty()) {
            binding.titleText.text = getString(R.string.review_changes_description_no)
            binding.subtitleText.visibility = View.GONE
            binding.labelText.visibility = View.GONE

        } else {
            binding.titleText.text = getString(R.string.review_changes_description_yes)

            // Titles A, B, C fold to ", A", ", A, B", ", A, B y C", and removing the prefix gives
            // "A, B y C"; a single title A gives "A".
            val description = selectedChange.fold("") { acc, e ->
                if (e == selectedChange.last() && selectedChange.size > 1) {
                    acc.plus(" y ").plus(e.changeType.title)
                } else {
                    acc.plus(", ").plus(e.changeType.title)
                }
            }.removePrefix(", ")

            binding.subtitleText.text =
                description.replace(getString(R.string.other_especific), "")

            binding.subtitleText.visibility = View.VISIBLE
            binding.labelText.visibility = View.VISIBLE
        }

        // Only zones with at least one mandatory reason count as damaged; the zone list itself
        // shows every zone.
        val zonesWithDamageTypeSelected = damageViewModel.zones.filter {
            it.zone.zoneReason.any { type -> type.mandatory }
        }

        zonesAdapter.zones = damageViewModel.zones.sortedWith(InstructionComparator())
        zonesAdapter.notifyDataSetChanged()

        // The three damage views hide together when no zone has a mandatory reason.
        binding.bottomText.visibility =
            zonesWithDamageTypeSelected.isNotEmpty().toVisibility()
        binding.listTwo.visibility =
            zonesWithDamageTypeSelected.isNotEmpty().toVisibility()
        binding.listThree.visibility =
            zonesWithDamageTypeSelected.isNotEmpty().toVisibility()

        damagesAdapter.zones = zonesWithDamageTypeSelected
        damagesAdapter.notifyDataSetChanged()

        binding.footerText.text = getString(
            if (zonesWithDamageTypeSelected.isEmpty()) R.string.no_damages_on_my_car
            else R.string.review_damages_description_yes
        )

        // Cleared first so repeated resumes don't add duplicates.
        reviewItems.clear()
        damageViewModel.zones
            .filter { zoneItem -> zoneItem.zone.zoneReason.any { it.mandatory } }
            .forEach { zoneItem ->
                val labels = arrayListOf<CodeLabel>()
                zoneItem.zone.zoneReason.filter { reason -> reason.mandatory }.forEach {
                    // Codes must be numeric strings; toInt throws NumberFormatException otherwise.
                    // Example: reason code "12" gives CodeLabel(12, description).
                    labels.add(CodeLabel(it.code.toInt(), it.description))
                }
                reviewItems.add(
                    PageParams(
                        page = 1,
                        pageSize = zoneItem.zone.code.toInt(),
                        label = zoneItem.zone.description,
                        types = labels
                    )
                )
            }

        val labels = arrayListOf<CodeLabel>()
        changeViewModel.changes
            .filter { change -> change.changeType.enabled }.forEach {
                labels.add(CodeLabel(it.changeType.code.toInt(), it.changeType.title))
            }
        // Added even when no change is enabled, with an empty type list and the comment text as
        // its label.
        reviewItems.add(
            PageParams(
                page = 2,
                pageSize = 0,
                label = changeViewModel.commentObserver.get(),
                types = labels
            )
        )
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
