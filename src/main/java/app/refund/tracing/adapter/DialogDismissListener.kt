/*
 * Click listener whose only action is to dismiss the given dialog fragment, the same as
 * DialogCloseListener.
 */
package app.refund.tracing.adapter

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DialogDismissListener(
    private val dialogFragment: LayoutDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogFragment.dismiss()
    }

}
