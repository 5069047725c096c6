/*
 * Starts a vehicle-insurance renewal from the detail screen when the confirm button is pressed.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalDetailFragment
import app.ui.button.OnProgressButtonListener

class VehDetailConfirmClick(val fragment: RenewalDetailFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Shows the button as loading before the request starts. The flag is not reset here.
        button.buttonLoading = true
        fragment.viewModel.applyRenewal(TypeInsurance.VEHICULAR)
    }
}
