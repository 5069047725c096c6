package app.ui.payment.click

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ProgressClickListener(private val presenter: LayoutDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Closes the dialog, like the plain click listener.
        presenter.dismiss()
    }
}
