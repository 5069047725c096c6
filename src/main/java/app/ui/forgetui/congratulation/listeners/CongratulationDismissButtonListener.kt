/*
 * Closes the given LayoutDialog when the progress button is pressed; the pressed button itself is
 * ignored and left as it is.
 */
package app.ui.forgetui.congratulation.listeners

import com.seldetra.components.button.ProgressButton
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class CongratulationDismissButtonListener(
    val loader: LayoutDialog
): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        loader.dismiss()
    }
}
