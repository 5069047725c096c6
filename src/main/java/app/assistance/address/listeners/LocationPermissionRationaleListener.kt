/*
 * Handles the confirm button of the location rationale dialog. It closes the dialog and opens
 * location settings, passing on the flag given at construction. It then shows an alert with a
 * fixed title and the service name as its message.
 */
package app.assistance.address.listeners

import app.assistance.sel.question.showAlertDialog
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity

class LocationPermissionRationaleListener(
    private val activity: AddressMapActivity,
    private val retryAfterGrant: Boolean,
    private val dialog: LayoutDialogFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        dialog.dismiss()
        activity.openLocationSettings(retryAfterGrant)
        showAlertDialog(
            title = "Emergencia Vehicular",
            message = activity.service.name,
            analyticsLabel = "Mensaje error \u2013 Click",
            confirmText = "Ir a configuracion"
        )
    }

}
