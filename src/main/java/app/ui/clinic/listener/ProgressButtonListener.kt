/*
 * Dismisses the given LayoutDialogFragment when a ProgressButton click arrives; the button
 * argument is not read.
 */
package app.ui.clinic.listener

import com.seldetra.components.button.ProgressButton
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment

class ProgressButtonListener(private val controller: LayoutDialogFragment): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        controller.dismiss()
    }
}
