/*
 * Dismisses the given LayoutDialog when its progress button is pressed. It does nothing else.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class VehBaseDialogClick(val fragment: LayoutDialog) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.dismiss()
    }
}
