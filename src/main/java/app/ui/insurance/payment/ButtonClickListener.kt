package app.ui.insurance.payment

import android.view.View
import app.dialog.LayoutDialog

class ButtonClickListener(val presenter: LayoutDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only dismisses the dialog and ignores the clicked view.
        presenter.dismiss()
    }
}
