package app.warranty.list

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ProgressButtonResetListener(val owner: LayoutDialog) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        // Every click closes the dialog, whatever the button shows.
        owner.dismiss()
    }
}
