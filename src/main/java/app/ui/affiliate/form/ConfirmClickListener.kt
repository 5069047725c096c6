/*
 * Closes the given LayoutDialog whenever the attached view is clicked.
 */
package app.ui.affiliate.form

import android.view.View
import app.dialog.LayoutDialog

class ConfirmClickListener(private val viewModel: LayoutDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.dismiss()
    }
}
