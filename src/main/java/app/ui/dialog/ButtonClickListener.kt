/*
 * Adapts the progress button's click callback so that clicking it dismisses the given
 * InformativePartDialog.
 */
package app.ui.dialog

import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ButtonClickListener(private val fragment: InformativePartDialog): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.dismiss()
    }
}
