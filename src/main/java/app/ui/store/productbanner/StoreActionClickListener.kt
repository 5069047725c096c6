/*
 * Dismisses the dialog it was given whenever the attached view is clicked, whichever view that is.
 */
package app.ui.store.productbanner

import android.view.View
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.ui.main.store.ActionEventTriggeredHandler

    class StoreActionClickListener(
        viewModel: ActionEventTriggeredHandler,
        private val dialog: LayoutDialog,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
