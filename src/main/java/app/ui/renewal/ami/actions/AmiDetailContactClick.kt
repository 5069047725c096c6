/*
 * Asks the detail fragment's view model to send the consultant email when the contact button is
 * pressed.
 */
package app.ui.renewal.ami.actions

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiDetailFragment
import app.ui.button.OnProgressButtonListener

class AmiDetailContactClick(val fragment: RenewalAmiDetailFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.viewModel.sendConsultantEmail()
    }
}
