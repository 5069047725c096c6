/*
 * Progress-button listener bound to one LayoutDialogFragment, so any button that registers it
 * closes that dialog.
 */
package app.csat.ui

import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton

class ButtonClickListener(private val target: LayoutDialogFragment) : OnProgressButtonListener {

    /**
     * Any progress button click dismisses the dialog.
     */
    override fun onProgressButtonClicked(button: ProgressButton) {
        target.dismiss()
    }
}
