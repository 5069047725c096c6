/*
 * Click listener that dismisses its layout dialog; the tapped view may be null.
 */
package app.home.adapters

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class ModalDismissClickListener(
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
