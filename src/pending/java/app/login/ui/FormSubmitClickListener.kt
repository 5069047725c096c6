package app.login.ui

import android.view.View
import app.dialog.LayoutDialog

/**
 * Submits with cancel and listSelected both false.
 */
class FormSubmitClickListener(private val presenter: LayoutDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.submit(cancel = false, listSelected = false)
    }
}
