package app.refund.documents.upload

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DialogCloseClickListener(private val dialog: LayoutDialogFragment) : View.OnClickListener {

    /**
     * Closes the dialog, the same call DialogInfoClickListener makes.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
