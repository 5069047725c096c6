/*
 * Click handler that closes its dialog, no matter which view fired.
 */
package app.payment.cardlist

import android.view.View
import app.dialog.LayoutDialog

class DismissDialogClickListener(val dialog: LayoutDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
