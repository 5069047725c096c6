/*
 * On a progress-button click, closes the dialog and then has the ClinicSearchRationaleAction's
 * activity open location settings, forwarding that action's showRationale flag.
 */
package app.ui.clinic.listener

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchRationaleAction
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment

class RationaleDialogListener(private val owner: ClinicSearchRationaleAction, private val controller: LayoutDialogFragment): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        controller.dismiss()
        owner.activity.openLocationSettings(owner.showRationale)
    }
}
