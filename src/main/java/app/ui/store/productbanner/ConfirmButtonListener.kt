/*
 * Closes its dialog when the progress button is clicked; the clicked button instance is not
 * consulted.
 */
package app.ui.store.productbanner

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

    class ConfirmButtonListener(private val dialog: LayoutDialog) : OnProgressButtonListener {

        override fun onProgressButtonClicked(progressButton: ProgressButton) {
            dialog.dismiss()
        }
    }
