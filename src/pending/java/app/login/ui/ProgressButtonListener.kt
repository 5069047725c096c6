package app.login.ui

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

/**
 * Sends the same submit as FormSubmitClickListener, cancel false.
 */
class ProgressButtonListener(
    private val presenter: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(it: ProgressButton) {
        presenter.submit(cancel = false, listSelected = false)
    }
}
