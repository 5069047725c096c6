/*
 * Progress-button handler for the retry dialog: it asks the retry modal's fragment view model to
 * reload all insurance products, then closes the dialog.
 */
package insurance.purchase.navigation

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.store.RetryModal

class RetryModalButtonCallback (private val retryModal: RetryModal, private val dialog: LayoutDialog) :
        OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        retryModal.fragment.viewModel.getAllInsuranceProducts()
        dialog.dismiss()
    }
}
