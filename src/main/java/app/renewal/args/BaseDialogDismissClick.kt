/*
 * Closes the given LayoutDialog when its progress button is pressed. The button's loading flag is
 * left as it is.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class BaseDialogDismissClick(val fragment: LayoutDialog) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.dismiss()
    }
}
