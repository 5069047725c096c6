/*
 * Closes the LayoutDialog passed in whenever the view it is attached to is clicked, whichever view
 * that is.
 */
package app.ui.payment.confirm

import android.view.View
import app.dialog.LayoutDialog

class ConfirmClickListener(private val presenter: LayoutDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Closes the dialog.
        presenter.dismiss()
    }
}
