package app.common.ui.feature.account.password

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

/**
 * Accept of the password step's error dialog for errors that are not API errors: the dialog
 * closes and the user can send the password again.
 */
class ErrorRetryClick(private val dialog: LayoutDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        dialog.dismiss()
    }
}
