/*
 * Starts a vehicle-insurance renewal from the complete-data screen when the confirm button is
 * pressed.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehCompleteDataFragment
import app.ui.button.OnProgressButtonListener

class VehCompleteConfirmClick(val fragment: RenewalVehCompleteDataFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // The loading state is set before the request starts. This listener never clears it.
        button.buttonLoading = true
        fragment.viewModel.applyRenewal(TypeInsurance.VEHICULAR)
    }
}
