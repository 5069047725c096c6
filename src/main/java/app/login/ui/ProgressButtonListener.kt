/*
 * Progress-button counterpart of the view click listeners: a click on the button closes its
 * LayoutDialog.
 */
package app.login.ui

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

/**
 * Dismisses the dialog, as FormSubmitClickListener does.
 */
class ProgressButtonListener(
    private val presenter: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        presenter.dismiss()
    }
}
