package app.ui.payment.click

import android.view.View
import app.dialog.LayoutDialog

class PayClickListener(private val presenter: LayoutDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Submits with dismiss and isDeleteText both false, keeping the dialog open.
        presenter.submit(dismiss = false, isDeleteText = false)
    }
}
