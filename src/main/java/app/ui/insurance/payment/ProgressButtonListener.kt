package app.ui.insurance.payment

import app.ui.button.OnProgressButtonListener
import app.dialog.LayoutDialog
import com.seldetra.components.button.ProgressButton

class ProgressButtonListener(val presenter: LayoutDialog) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        // Only dismisses the dialog and leaves the clicked button alone.
        presenter.dismiss()
    }
}
