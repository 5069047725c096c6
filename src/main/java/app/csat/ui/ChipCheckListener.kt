/*
 * Check listener for the survey chips that, on any toggle, stores the texts of all checked chips
 * as the sheet's answers.
 */
package app.csat.ui

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.seldetra.seldetra_belrodex.ui.csat.CsatBottomSheet

class ChipCheckListener(text:String, private val sheet: CsatBottomSheet) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = with(sheet) {
        val selections = mutableListOf<String>()
        // Rebuilds the whole selection in layout order instead of adding or removing only the
        // toggled chip; if nothing is checked, answers becomes an empty list.
        for (i in 0 until binding.optionsLayout.childCount) {
            val chip = binding.optionsLayout.getChildAt(i) as Chip
            if (chip.isChecked) {
                selections.add(chip.text.toString())
            }
        }
        viewModel.answers = selections
    }
}
