package app.ui.payment.detail

import android.view.View
import app.res.ids.LiveEvent

/**
 * Only closes the dialog.
 */
class CloseClickListener(private val viewModel: LiveEvent.LayoutDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.dismiss()
    }
}
