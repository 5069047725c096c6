/*
 * Forwards a press of the contact button to the complete-data fragment's view model, which sends
 * the consultant email.
 */
package app.ui.renewal.ami.actions

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiCompleteDataFragment
import app.ui.button.OnProgressButtonListener

class AmiCompleteContactClick(val fragment: RenewalAmiCompleteDataFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.viewModel.sendConsultantEmail()
    }
}
