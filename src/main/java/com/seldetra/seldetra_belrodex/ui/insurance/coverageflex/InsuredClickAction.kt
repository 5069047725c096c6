/*
 * Handles a click on the insured field: it logs an analytics event, then opens a bottom sheet
 * listing the fragment's coverages and passes along the fragment's stored position. Choosing an
 * option selects and shows that coverage on the fragment, then stores the new index so the next
 * opening receives it.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.coverageflex

import android.view.View
import app.insurance.lifeflex.coverage.CoverageLifeFlexFragment
import app.assistance.sel.question.showDialogByClass
import app.ui.dialog2.OptionsBottomSheet
import com.seldetra.seldetra_belrodex.R
import app.assistance.sel.question.trackEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InsuredClickAction(private val fragment: CoverageLifeFlexFragment) : (View) -> Unit {
    override fun invoke(v: View) { 
        trackEvent(
            name = "Action",
            category = "Seguros",
            subCategory = "Detalle",
            action = "Cobertura",
            label = fragment.getString(R.string.insured)
        )

        val title = fragment.getString(R.string.hint_insured)
        val coverages = fragment.coverages
        val position = fragment.position 

        // The parameter shadows the outer position, so the body uses the index that was chosen,
        // not the one read when the sheet opened.
        fun onOptionItemSelected(position: Int){
            // Turns the loading flag off for half a second while the selected coverage is shown
            GlobalScope.launch(Dispatchers.Main) {
                // Dispatchers.Main is required because setting LiveData.value directly is only
                // allowed on the main thread.
                fragment.viewModel.localLoading2.value = false
                delay(500)
                fragment.viewModel.localLoading2.value = true
            }

          fragment.selectSingleCoverage(position)
          fragment.showCoverage(fragment.coverages[position])
            fragment.position = position
        } 

        val optionsBottomSheet = OptionsBottomSheet(title, coverages, position, ::onOptionItemSelected, true)
        showDialogByClass(OptionsBottomSheet::class.java, optionsBottomSheet, fragment.childFragmentManager)
    }
}
