/*
 * Handles the settings button of an error dialog. It closes the dialog, asks the search-place
 * screen to open location settings, and then records an analytics event.
 */
package app.ui.searchplace

import app.assistance.sel.question.trackEvent
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.search_place.SearchPlaceActivity

class GoToSettingsClickListener(
    private val owner: SearchPlaceActivity,
    private val dialog: LayoutDialogFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        dialog.dismiss()
        owner.run {
            openLocationSettings(true)
            // The event's subcategory is the owner's service name, or an empty string when the
            // service is null. The dash in the action text is written as a Unicode escape.
            trackEvent(
                name = "Action",
                category = "Emergencia Vehicular",
                subCategory = service?.name ?: "",
                action = "Mensaje error \u2013 Click",
                label = "Ir a configuracion"
            )
        }
    }
}
