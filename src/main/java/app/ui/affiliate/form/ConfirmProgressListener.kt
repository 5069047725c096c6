/*
 * Closes the given LayoutDialog when the progress button is clicked, without showing any loading
 * state first.
 */
package app.ui.affiliate.form

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ConfirmProgressListener(private val viewModel: LayoutDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        viewModel.dismiss()
    }
}
