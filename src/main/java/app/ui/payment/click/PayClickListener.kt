/*
 * Closes the LayoutDialog passed in whenever the view it is attached to is clicked, whichever view
 * that is.
 */
package app.ui.payment.click

import android.view.View
import app.dialog.LayoutDialog

class PayClickListener(private val presenter: LayoutDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Closes the dialog.
        presenter.dismiss()
    }
}
