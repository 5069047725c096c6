/*
 * Progress-button listener that only closes the dialog it was built with when the button is
 * clicked, without reading the button itself.
 */
package app.ui.store.productbanner

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

    class CancelButtonListener(
        private val dialog: LayoutDialog,
    ) : OnProgressButtonListener {

        override fun onProgressButtonClicked(progressButton: ProgressButton) {
            dialog.dismiss()
        }
    }
