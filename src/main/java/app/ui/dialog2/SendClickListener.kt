/*
 * Reports 0 to the owner's uiBottomClickInformative callback and then dismisses the sheet, in that
 * order.
 */
package app.ui.dialog2

import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class SendClickListener(val owner: InformativeBottomSheet): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        owner.uiBottomClickInformative(0)
        owner.dismiss()
    }
}
