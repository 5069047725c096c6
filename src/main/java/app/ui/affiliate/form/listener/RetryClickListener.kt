/*
 * Closes the given LayoutDialog when the attached view is clicked, and does not start a retry
 * itself.
 */
package app.ui.affiliate.form.listener

import android.view.View
import app.dialog.LayoutDialog

class RetryClickListener(private val viewModel: LayoutDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.dismiss()
    }
}
