/*
 * Dismisses the given LayoutDialog when its progress button is pressed, without touching the
 * button's state.
 */
package app.ui.renewal.ami.actions

import com.seldetra.components.button.ProgressButton
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class AmiBaseDialogClick(val fragment: LayoutDialog) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.dismiss()
    }
}
