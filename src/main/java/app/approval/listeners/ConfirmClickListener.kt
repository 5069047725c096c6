/*
 * The only effect of a click is to dismiss the dialog it was built with.
 */
package app.approval.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class ConfirmClickListener(private val dialog: LayoutDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
