package app.ui.payment.confirm

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ConfirmProgressListener(private val presenter: LayoutDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Same submit as the plain confirm listener: dismiss and isDeleteText false.
        presenter.submit(dismiss = false, isDeleteText = false)
    }
}
