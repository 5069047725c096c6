/*
 * Closes the given dialog whenever the view it is attached to is clicked.
 */
package app.family.member

import android.view.View
import app.ui.dialog.LayoutDialogFragment


class DialogDismissClickListener(private val dialog: LayoutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
