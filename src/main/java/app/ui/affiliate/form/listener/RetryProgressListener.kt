/*
 * Closes the given LayoutDialog when the progress button is clicked. It does not set a loading
 * state and does not start any retry work.
 */
package app.ui.affiliate.form.listener

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class RetryProgressListener(private val viewModel: LayoutDialog): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        viewModel.dismiss()
    }
}
