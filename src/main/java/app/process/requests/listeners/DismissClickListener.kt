/*
 * Closes the given LayoutDialogFragment when the view it is attached to is clicked.
 */
package app.process.requests.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DismissClickListener(private val dialog: LayoutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
