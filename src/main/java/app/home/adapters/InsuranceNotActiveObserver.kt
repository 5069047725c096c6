/*
 * On each emission of the plate list, finds the first preferred plate and, only if built with
 * enabled true, stores it in preferences, sends a tracking event and shows the
 * insurance-not-active dialog for it. PlateEnabledObserver creates one of these for each enabled
 * value it receives.
 */
package app.home.adapters

import androidx.lifecycle.Observer
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackEvent
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment
import com.seldetra.seldetra_belrodex.ui.home.ShowDialogInsuranceNotActive

class InsuranceNotActiveObserver(
    private val fragment: HomeFragment,
    private val enabled: Boolean
) : Observer<List<Plate>>{
    override fun onChanged(plates: List<Plate>) {
        for (plate in plates) {
            // With enabled false the loop runs through the list and does nothing; with several
            // preferred plates only the first is used.
            if (plate.preferred && enabled) {
                // The preferred plate number is saved under PREFERENCES_PLATE before the dialog
                // opens.
                fragment.appDependency.value.putString("PREFERENCES_PLATE", plate.plateNumber)
                // fragment.context is nullable and is passed to ShowDialogInsuranceNotActive as it
                // is.
                val context = fragment.context
                val licensePlate = plate.plateNumber
                trackEvent(
                    "Home:Seguro Inactivo", "Home", "Seguro Inactivo",
                    mapOf(
                        "app.plate.number" to licensePlate,
                        "app.journey.name" to "Home"
                    )
                )
                val part1 = fragment.getString(
                    R.string.subtitle_insurance_not_active_part1
                )
                val part2 = fragment.getString(
                    R.string.subtitle_insurance_not_active_part2
                )
                // Example: part1 "A", plate "ABC123" and part2 "B" give "A ABC123 B".
                val subtitle = "$part1 $licensePlate $part2"
                fragment.showLayoutDialog(
                    R.layout.dialog_insurance_not_active, false,
                    ShowDialogInsuranceNotActive(fragment, subtitle, licensePlate,
                        context)
                )
                // Leaving here keeps each emission to at most one dialog.
                break
            }
        }
    }
}
