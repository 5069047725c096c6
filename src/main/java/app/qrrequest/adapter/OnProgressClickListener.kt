/*
 * Closes the given dialog fragment when its progress button is tapped; the button itself is not
 * used.
 */
package app.qrrequest.adapter

import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton

class OnProgressClickListener(private val viewModel: LayoutDialogFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        viewModel.dismiss()
    }
}
