/*
 * Asks the detail fragment's view model to send the consultant email when the contact button is
 * pressed.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalDetailFragment
import app.ui.button.OnProgressButtonListener

class VehDetailContactClick(val fragment: RenewalDetailFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.viewModel.sendConsultantEmail()
    }
}
