/*
 * Dismisses the given dialog on click. The activity passed as action is not stored, and the
 * clicked view is ignored.
 */
package app.refund.documents.upload

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity as ShowDialogInformationAction

class DialogInfoClickListener(
    action: ShowDialogInformationAction,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {

    /**
     * This closes the dialog, as the close listener does.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
