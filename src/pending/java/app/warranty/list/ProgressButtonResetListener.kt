package app.warranty.list

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ProgressButtonResetListener(val owner: LayoutDialog) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        // Every click clears the owner's loading state, whatever the button shows.
        owner.setLoading(false, false)
    }
}
