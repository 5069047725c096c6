/*
 * Observer that rebuilds the survey's chip group from a list of option strings and gives each chip
 * a listener that keeps the view model's answers in sync.
 */
package app.csat.ui

import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.csat.CsatBottomSheet

/**
 * Rellena el grupo de chips con las opciones recibidas para las preguntas de la encuesta.
 */
class CsatChipsObserver(private val sheet: CsatBottomSheet) : Observer<Any?> {
    override fun onChanged(value: Any?) = with(sheet) {
        val chips = value as List<String>
        // Cleared first so that a new option list replaces the previous chips instead of being
        // added after them.
        binding.optionsLayout.removeAllViews()
        chips.forEach {
            val chip = layoutInflater.inflate(
                R.layout.ui_kit_single_chip_layout,
                binding.optionsLayout,
                false
            ) as Chip
            chip.text = it
            chip.setOnCheckedChangeListener(ChipCheckListener(it,sheet))
            binding.optionsLayout.addView(chip)
        }
    }
}
