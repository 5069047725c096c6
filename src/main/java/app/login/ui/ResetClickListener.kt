package app.login.ui

import android.view.View
import app.dialog.LayoutDialog

/**
 * Dismisses the dialog, as FormSubmitClickListener does.
 */
class ResetClickListener(private val presenter: LayoutDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.dismiss()
    }
}
