/*
 * Dismisses the owning dialog fragment whenever the progress button it listens to is clicked.
 */
package app.payment.dues.change

import com.seldetra.components.button.ProgressButton
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment

class ActionButtonListener(val owner: LayoutDialogFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Closes the dialog, like ToggleClickListener.
        owner.dismiss()
    }
}
