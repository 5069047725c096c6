package app.ui.insurance.payment

import android.view.View
import app.dialog.LayoutDialog

class ConfirmClickListener(val presenter: LayoutDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only resets the dialog's loading state and ignores the clicked view.
        presenter.setLoading(false, false)
    }
}
