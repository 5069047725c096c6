/*
 * Closes the given dialog whenever its view is clicked, whatever the view.
 */
package app.payment.cardlist

import android.view.View
import app.dialog.LayoutDialog

class CancelDialogClickListener(val dialog: LayoutDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
