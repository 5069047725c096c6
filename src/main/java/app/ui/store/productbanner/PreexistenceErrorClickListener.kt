/*
 * View click listener that dismisses its dialog whenever the view it is attached to is clicked,
 * whichever view that is.
 */
package app.ui.store.productbanner

import android.view.View
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.ui.main.store.ShowPreexistenceErrorHandler

    class PreexistenceErrorClickListener(
        viewModel: ShowPreexistenceErrorHandler,
        private val dialog: LayoutDialog
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
