/*
 * Closes the given LayoutDialog on a progress button press, no matter which button was pressed.
 */
package app.ui.forgetui.listeners

import com.seldetra.components.button.ProgressButton
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class DismissButtonListener(
    val loader: LayoutDialog
): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        loader.dismiss()
    }
}
