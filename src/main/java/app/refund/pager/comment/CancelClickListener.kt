/*
 * Closes the given layout dialog when the bound view is clicked, with no other effect.
 */
package app.refund.pager.comment

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class CancelClickListener(
    private val handler: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        handler.dismiss()
    }
}
