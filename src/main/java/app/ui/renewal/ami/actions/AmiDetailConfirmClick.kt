/*
 * Starts a health-insurance renewal from the detail screen when the confirm button is pressed.
 */
package app.ui.renewal.ami.actions

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiDetailFragment
import app.ui.button.OnProgressButtonListener

class AmiDetailConfirmClick(val fragment: RenewalAmiDetailFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // The loading state is set before the renewal call and is not cleared in this listener.
        button.buttonLoading = true
        fragment.viewModel
            .applyRenewal(TypeInsurance.HEALTH)
    }
}
