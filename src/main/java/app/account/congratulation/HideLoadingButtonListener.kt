/*
 * Dismisses the given LayoutDialog whenever a ProgressButton reports a click, whichever button was
 * pressed.
 */
package app.account.congratulation

import com.seldetra.components.button.ProgressButton
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class HideLoadingButtonListener(
    private val loader: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        loader.dismiss()
    }
}
