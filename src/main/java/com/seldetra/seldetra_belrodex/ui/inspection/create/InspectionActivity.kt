/*
 * Runs a four-step vehicle inspection wizard: instructions, damages, changes and review, one
 * fragment per page in a ViewPager2 that cannot be swiped. Pages change only through movePage and
 * onBackPressed, and each change calls updateProgress, which keeps the progress bar and status
 * text in step. initLayout builds the four fragments with the same origin and plate arguments and
 * needs binding from initViewModel. setupSessionValidation then observes the view models:
 * guidelines fill the zone and change lists placed in fragment arguments and the instructions
 * adapter, and instructionsLiveData feeds the review fragment.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create

import android.content.Context
import android.content.Intent
import app.model.VehicleClient
import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.InspectionObservedActivity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.model.Guidelines
import app.model.PhotoGuide
import app.databinding.InspectionCreateBinding
import app.assistance.sel.question.showLayoutDialog
import app.inspection.pager.InspectionPagerAdapter
import app.inspection.pager.PreviousPageClickListener
import app.inspection.pager.ResetClickListener
import app.inspection.review.ReviewFragment
import com.seldetra.entities.ChangeType
import com.seldetra.entities.InspectionOrigin
import com.seldetra.entities.Zone
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangesFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamageViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamagesFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.instructions.InstructionsFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.ReviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspectionActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin on first access; the review view model is public so that the
     * hosted fragments can share it.
     */
    val inspectionViewModel by viewModel<InspectionViewModel>()
    val reviewViewModel by viewModel<ReviewViewModel>()
    private val damageViewModel by viewModel<DamageViewModel>()
    private val changeViewModel by viewModel<ChangeViewModel>()

    lateinit var binding: InspectionCreateBinding

    /**
     * Assigned only in initLayout; reading any of these four earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var instructionsFragment: InstructionsFragment
    internal lateinit var damagesFragment: DamagesFragment
    lateinit var changesFragment: ChangesFragment
    lateinit var reviewFragment: ReviewFragment

    /**
     * Filled from the guidelines, then passed by reference into the changes fragment's arguments
     * under "INSPECTION_CHANGES".
     */
    private val changes: ArrayList<ChangeType> = arrayListOf()
    /**
     * Filled from the guidelines, then passed by reference into the damages fragment's arguments
     * under "INSPECTION_ZONES".
     */
    private val zones: ArrayList<Zone> = arrayListOf()
    /**
     * Every value this holds is copied into the review fragment through the observer in
     * setupSessionValidation.
     */
    val instructionsLiveData: MutableLiveData<List<PhotoGuide>> = MutableLiveData()

    private lateinit var origin: InspectionOrigin
    private var plate: String? = null
    /**
     * Set on the first guidelines emission; reading it earlier throws.
     */
    lateinit var instructionsList: List<PhotoGuide>

    /**
     * Lazy, so it must first be read after the four fragments exist, which happens in initLayout.
     * List order gives the page indices 0 to 3 that onBackPressed and DEFAULT_PAGE_INDEX rely on.
     */
    private val pagerAdapter by lazy {
        InspectionPagerAdapter(
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                instructionsFragment,
                damagesFragment,
                changesFragment,
                reviewFragment,
            ),
        )
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView<InspectionCreateBinding>(
            this,
            R.layout.activity_inspection,
        ).also {
            it.lifecycleOwner = this
        }
    }

    override fun initLayout() {
        // A missing extra reads as 10003, and a code that no InspectionOrigin has falls back to
        // HOME.
        val assistanceOrigin: Int = intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
        origin = InspectionOrigin.values()
            .firstOrNull { it.code == assistanceOrigin } ?: InspectionOrigin.HOME

        plate = intent.getStringExtra("INSPECTION_PLATE")
        // Every fragment gets the resolved origin code and the plate, with a null plate stored as
        // an empty string.
        instructionsFragment = InstructionsFragment().apply {
            arguments = Bundle().apply {
                putInt("ASSISTANCE_ORIGIN", origin.code)
                putString("INSPECTION_PLATE", plate ?: "")
            }
        }
        damagesFragment = DamagesFragment().apply {
            arguments = Bundle().apply {
                putInt("ASSISTANCE_ORIGIN", origin.code)
                putString("INSPECTION_PLATE", plate ?: "")
            }
        }
        changesFragment = ChangesFragment().apply {
            arguments = Bundle().apply {
                putInt("ASSISTANCE_ORIGIN", origin.code)
                putString("INSPECTION_PLATE", plate ?: "")
            }
        }
        reviewFragment = ReviewFragment().apply {
            arguments = Bundle().apply {
                putInt("ASSISTANCE_ORIGIN", origin.code)
                putString("INSPECTION_PLATE", plate ?: "")
            }
        }
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            // Swiping is off, so the wizard moves only by code.
            isUserInputEnabled = false
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Starts at step 1, shown as "1" of progressBar.max.
        binding.progressBar.progress = 1
        binding.statusText.text =
            getString(R.string.inspection_steps, 1.toString(), binding.progressBar.max.toString())
        binding.setViewModel(inspectionViewModel)
        binding.executePendingBindings()
    }

    override fun setupSessionValidation() {
        val realPlate: String? = plate
        // Validation runs only for a non-empty plate. A case in the observed state (3) goes on to
        // retake its observed photos instead.
        if (!realPlate.isNullOrEmpty()) {
            inspectionViewModel.validateUserInspection(realPlate).observe(this) { case ->
                if ((case as? VehicleClient)?.year == 3) {
                    startActivity(Intent(this, InspectionObservedActivity::class.java)
                        .putExtra("ASSISTANCE_PLATE", realPlate).putExtra("ASSISTANCE_ORIGIN", origin.code))
                    finish()
                }
            }
        }

        inspectionViewModel.loadInstructions().observe(
            this,
            object : Observer<Guidelines> {
                override fun onChanged(newValue: Guidelines?) {
                    // Throws if the guidelines LiveData emits null.
                    val nonNullValue = newValue!!
                    instructionsList = nonNullValue.instructionsList
                    nonNullValue.changesList.forEach {
                        // An entry with code 16 gets the other_especific string appended after a
                        // space, so a title "Other" becomes "Other " followed by that text.
                        if (it.code.toInt() == 16) {
                            it.title = "${it.title} ${getString(R.string.other_especific)}"
                        }
                    }
                    changes.addAll(nonNullValue.changesList)

                    nonNullValue.zonesList.forEach { zone ->
                        zone.zoneReason.forEach {
                            if (it.code.toInt() == 16) {
                                it.description = "${it.description} ${getString(R.string.other_especific)}"
                            }
                        }
                    }
                    zones.addAll(nonNullValue.zonesList)

                    // Writes into the fragment's existing arguments Bundle; when the arguments are
                    // null nothing is stored.
                    damagesFragment.arguments?.apply {
                        putParcelableArrayList("INSPECTION_ZONES", zones)
                    }
                    changesFragment.arguments?.apply {
                        putParcelableArrayList("INSPECTION_CHANGES", changes)
                    }

                    // The local copy makes the right-hand side below read the activity's list, not
                    // the fragment's property of the same name that apply brings into scope.
                    val instructionsList = instructionsList
                    instructionsFragment.apply {
                        this.instructionsList = instructionsList
                        // The adapter is refreshed here because it may already be showing an empty
                        // list.
                        adapter.instructions = instructionsList
                        adapter.notifyDataSetChanged()
                    }
                }
            },
        )

        instructionsLiveData.observe(this) {
            updateReviewList()
        }

        // Each upload emission marks the review view model busy; nothing here clears the flag.
        reviewViewModel.getUploadImagesLiveData().observe(this) {
            reviewViewModel.busy = true
        }

        reviewViewModel.errors.observe(this, ErrorLogObserver)
    }

    /**
     * Copies the current instructions into the review fragment's adapter and field, and does
     * nothing while the value is null.
     */
    fun updateReviewList() {
        val data = instructionsLiveData.value
        if (data != null) {
            reviewFragment.apply {
                this.photosAdapter.photos = data
                this.photos = data
            }
        }
    }

    /**
     * Only the inspection view model's errors count as primary; there are no secondary sources.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(inspectionViewModel.errors)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Moves by a relative offset, so 1 goes forward and -1 goes back. For example, from page 1
     * with next 1 the pager goes to page 2 and the progress shows step 3.
     */
    fun movePage(next: Int) {
        binding.viewPager.currentItem += next
        updateProgress()
    }

    private fun updateProgress() {
        binding.layout.visibility = View.VISIBLE
        val position: Int = binding.viewPager.currentItem
        // The fragment's type, not its position, decides the step.
        val fragment: BaseFragment = pagerAdapter.fragments[position]
        val step: Int = when {
            fragment is InstructionsFragment -> 1
            fragment is DamagesFragment -> 2
            fragment is ChangesFragment -> 3
            fragment is ReviewFragment -> 4
            else -> 4
        }
        binding.progressBar.progress = step
        binding.statusText.text =
            getString(R.string.inspection_steps, step.toString(), binding.progressBar.max.toString())
    }

    /**
     * Back on page 0 closes the activity. On page 2, when questionVisibility is 0 (View.VISIBLE),
     * the changes view model is reset and the page stays; otherwise the pager goes to page 1. On
     * page 1 a visible details view is reset; otherwise a confirmation dialog opens and the page
     * stays. Page 3 goes back to page 2.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == DEFAULT_PAGE_INDEX) {
            super.onBackPressed()
        } else {
            binding.viewPager.currentItem = when (binding.viewPager.currentItem) {
                2 -> if (changesFragment.viewModel.questionVisibility.get() == 0) {
                    changesFragment.viewModel.reset()
                    binding.viewPager.currentItem
                } else {
                    binding.viewPager.currentItem - 1
                }
                // The same visibility rule as page 2, applied to the damage details.
                1 -> if (damagesFragment.viewModel.detailsVisibility.get() == 0) {
                    damagesFragment.viewModel.reset()
                    binding.viewPager.currentItem
                } else {
                    // Confirm before going back to the instructions
                    showLayoutDialog(this, R.layout.dialog_seldetra, true) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener(ResetClickListener(dialog))
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                            .text = getString(R.string.delete_photos_title)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                            .text = getString(R.string.delete_photos_description)
                        dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).apply {
                            text = getString(R.string.yes_continue)
                            setOnClickListener(
                                PreviousPageClickListener(this@InspectionActivity, dialog),
                            )
                        }
                    }
                    // The page does not change here; any move back is left to the dialog's accept
                    // listener.
                    binding.viewPager.currentItem
                }
                else -> binding.viewPager.currentItem - 1
            }
            // Runs even when the page stays, so the status layout is made visible again.
            updateProgress()
        }
    }

    /**
     * Receives the review view model's errors and takes no action on them.
     */
    private object ErrorLogObserver : Observer<Throwable?> {
        override fun onChanged(o: Throwable?) {
        }
    }

    private object NoOpObserver : Observer<Any?> {
        override fun onChanged(o: Any?) {}
    }

    companion object {
        /**
         * The instructions page, the first entry in the pager list.
         */
        const val DEFAULT_PAGE_INDEX: Int = 0

        /**
         * Builds the intent with the origin code and plate, starts the activity from the given
         * context right away, and returns that same intent. A null plate reaches initLayout as
         * null and is then turned into an empty string.
         */
        fun createIntent(
            context: Context,
            origin: InspectionOrigin,
            plate: String?,
        ): Intent {
            return Intent(context, InspectionActivity::class.java).also {
                it.putExtra("ASSISTANCE_ORIGIN", origin.code)
                it.putExtra("INSPECTION_PLATE", plate)
                context.startActivity(it)
            }
        }
    }
}
