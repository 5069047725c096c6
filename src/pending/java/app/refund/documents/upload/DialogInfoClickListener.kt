package app.refund.documents.upload

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.ShowDialogInformationAction

class DialogInfoClickListener(
    action: ShowDialogInformationAction,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {

    /**
     * This makes the same dismissDialog call as the close listener, with both flags false.
     */
    override fun onClick(view: View?) {
        dialog.dismissDialog(false, false)
    }
}
