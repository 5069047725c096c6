/*
 * Starts a health-insurance renewal from the complete-data screen when the confirm button is
 * pressed.
 */
package app.ui.renewal.ami.actions

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiCompleteDataFragment
import app.ui.button.OnProgressButtonListener

class AmiCompleteConfirmClick(val fragment: RenewalAmiCompleteDataFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Switches the button to loading before the request starts. This listener never switches
        // it back.
        button.buttonLoading = true
        fragment.viewModel
            .applyRenewal(TypeInsurance.HEALTH)
    }
}
