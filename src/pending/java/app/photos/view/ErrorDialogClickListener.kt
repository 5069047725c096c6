package app.photos.view

import android.view.View
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.ShowDialogErrorCallback
import app.ui.dialog.LayoutDialogFragment

class ErrorDialogClickListener(
    private val errorDialogCallback: ShowDialogErrorCallback,
    private val errorDialog: LayoutDialogFragment
) : View.OnClickListener {

    /**
     * Closes both dialogs; if progressDialog is null, only the error dialog closes.
     */
    override fun onClick(v: View?) {
        errorDialog.dismiss()
        errorDialogCallback.activity.progressDialog?.dismiss()
    }
}
