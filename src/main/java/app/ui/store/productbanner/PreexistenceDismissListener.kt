/*
 * Closes the held dialog when its progress button is clicked. The button instance passed to the
 * callback is not read, and the click has no other effect.
 */
package app.ui.store.productbanner

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.main.store.ShowPreexistenceErrorHandler

    class PreexistenceDismissListener(
        viewModel: ShowPreexistenceErrorHandler,
        private val dialog: LayoutDialog,
    ) : OnProgressButtonListener {

        override fun onProgressButtonClicked(progressButton: ProgressButton) {
            dialog.dismiss()
        }
    }
