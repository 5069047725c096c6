package app.ui.payment.confirm

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ConfirmProgressListener(private val presenter: LayoutDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Closes the dialog, like the plain confirm listener.
        presenter.dismiss()
    }
}
