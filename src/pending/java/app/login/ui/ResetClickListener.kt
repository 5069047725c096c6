package app.login.ui

import android.view.View
import app.dialog.LayoutDialog

/**
 * Sends the same submit as FormSubmitClickListener, cancel false.
 */
class ResetClickListener(private val presenter: LayoutDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.submit(cancel = false, listSelected = false)
    }
}
