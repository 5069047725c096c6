package app.ui.insurance.payment

import app.ui.button.OnProgressButtonListener
import app.dialog.LayoutDialog
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.insurance.payment.CancelInformationHolder

class CancelInformationListener(holder: CancelInformationHolder, val presenter: LayoutDialog) :
	OnProgressButtonListener {

    /**
     * Clicking only dismisses the dialog, and nothing else is cancelled here.
     */
    override fun onProgressButtonClicked(button: ProgressButton) {
        presenter.dismiss()
    }
}
