package app.ui.affiliate.form.listener

import android.view.View
import app.res.ids.LiveEvent

/**
 * Only closes the dialog.
 */
class RetryClickListener(private val viewModel: LiveEvent.LayoutDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.dismiss()
    }
}
