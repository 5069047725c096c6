/*
 * Closes the given LayoutDialog when the progress button is clicked.
 */
package app.ui.payment.detail

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.ShowDialogNotDeleteCard

/**
 * The ShowDialogNotDeleteCard argument is a plain constructor parameter and is not kept as a
 * property.
 */
class NotDeleteListener(showDialog: ShowDialogNotDeleteCard?, private val viewModel: LayoutDialog) :
    OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        viewModel.dismiss()
    }
}
