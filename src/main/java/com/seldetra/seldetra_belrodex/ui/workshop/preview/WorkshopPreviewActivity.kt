/*
 * Previews the plate passed in the intent, lets the user pick another of their plates, and opens
 * the workshop history for the selected plate when the card is tapped. Plate data flows from the
 * PlateViewModel observer into setupPlates, using the plate read from the intent as the default.
 * The observer reads the lateinit plate field, so initLayout must have set it before the first
 * emission arrives. The chooser sheet and the card click both read the view model's list and
 * selected index.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.preview

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog2.OptionsBottomSheet
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.R
import app.databinding.PlatePreviewBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryActivity
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showToast
import app.assistance.sel.question.trackEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.show

class WorkshopPreviewActivity : BaseActivity() {

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(plateViewModel.errors)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(plateViewModel.errors)

    private lateinit var binding: PlatePreviewBinding
    private val plateViewModel: PlateViewModel by viewModel()

    /**
     * Taken from the ASSISTANCE_PLATE extra in initLayout. A missing extra becomes an empty
     * string, which makes setupPlates select the first plate.
     */
    private lateinit var plate: String

    override fun initViewModel() {
        // The binding is created here and used throughout initLayout, so this has to run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workshop_preview)
    }

    override fun setupSessionValidation() {
        plateViewModel.observePlates().observe(
                this,
                {
                    // Each emission rebuilds the list and reselects against the intent plate, so a
                    // selection made in the sheet is replaced by the next emission.
                    plateViewModel.setupPlates(it, plate)
                }
        )
    }

    override fun initLayout() {
        plate = intent.getStringExtra("ASSISTANCE_PLATE") ?: ""
        binding.plateLayout.uiEditClickListener = {
            openPlateOptions()
        }
        binding.setViewModel(plateViewModel)
        binding.closeButton.setDebouncedClickListener { onBackPressed() }
        binding.card.setDebouncedClickListener {
            if (plateViewModel.plates.isNotEmpty()) {
                // The click proceeds only with a non-negative index. For example, three plates
                // with no matching default give -1 and show the no-selection toast. A single plate
                // already has index 0 from setupPlates.
                if (!(plateViewModel.plates.size > 1 && plateViewModel.plateSelected == -1) &&
                        plateViewModel.plateSelected >= 0) {
                    // The card becomes the shared element of the transition, under its own
                    // transition name.
                    val view: View? = binding.card
                    val selectedPlate = plateViewModel.plates[plateViewModel.plateSelected]
                    val intent = Intent(this, WorkshopHistoryActivity::class.java)
                    intent.putExtra("SEARCH_TYPE", "FROM_SEARCH_NO")
                    // The whole Plate object is passed, so it travels as a Parcelable or
                    // Serializable extra.
                    intent.putExtra("ASSISTANCE_PLATE", selectedPlate)
                    if (view != null) {
                        startActivity(
                                intent,
                                ActivityOptions.makeSceneTransitionAnimation(
                                        this,
                                        Pair.create(view, ViewCompat.getTransitionName(view))
                                ).toBundle()
                        )
                    } else {
                        startActivity(intent)
                    }
                } else {
                    showToast(getString(R.string.no_plate_selected))
                }
            } else {
                // Shown when the stream has produced no plates at all.
                showToast(getString(R.string.no_plate_available))
            }
        }
        // Sends an analytics event each time the layout is initialised.
        trackEvent("Servicios:Buscador talleres", "Servicios", "Buscador de Talleres")
    }

    private fun openPlateOptions() {
        // The sheet gets the current list and index. Its callback passes the chosen index to
        // selectPlate, which drops out-of-range values.
        val optionBottomSheetFragment = InsuredListBottomSheet.newInstance(
                getString(R.string.choose_plate),
                plateViewModel.plates,
                plateViewModel.plateSelected
        ) { plateViewModel.selectPlate(it) }
        optionBottomSheetFragment.show(
                supportFragmentManager,
                OptionsBottomSheet::class.simpleName + Plate::class.simpleName
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, plate: String) {
            val intent = Intent(context, WorkshopPreviewActivity::class.java)
            intent.putExtra("WORKSHOP_TITLE", title)
            intent.putExtra("ASSISTANCE_PLATE", plate)
            context.startActivity(intent)
        }
    }
}
