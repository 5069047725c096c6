/*
 * Forwards a press of the contact button to the complete-data fragment's view model, which sends
 * the consultant email. The button's state is not changed.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehCompleteDataFragment
import app.ui.button.OnProgressButtonListener

class VehCompleteContactClick(val fragment: RenewalVehCompleteDataFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.viewModel.sendConsultantEmail()
    }
}
