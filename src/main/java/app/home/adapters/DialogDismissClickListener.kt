/*
 * Click listener that only dismisses its layout dialog, whatever view was tapped.
 */
package app.home.adapters

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DialogDismissClickListener(
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
