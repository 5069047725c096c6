/*
 * Click handler that dismisses the given dialog fragment, whichever view was clicked.
 */
package app.assistance.confirm

import android.view.View
import app.ui.dialog.LayoutDialogFragment

internal class ConfirmClickListener(private val host: LayoutDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        host.dismiss()
    }
}
