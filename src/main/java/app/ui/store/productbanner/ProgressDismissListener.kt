/*
 * Progress-button listener whose only effect on click is dismissing the dialog it was constructed
 * with.
 */
package app.ui.store.productbanner

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

    class ProgressDismissListener(
        private val dialog: LayoutDialog
    ) : OnProgressButtonListener {

        override fun onProgressButtonClicked(progressButton: ProgressButton) {
            dialog.dismiss()
        }
    }
