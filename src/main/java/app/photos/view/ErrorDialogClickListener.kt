/*
 * A single tap closes the error dialog and the activity's progress dialog. The safe call skips the
 * progress dialog when the activity holds none.
 */
package app.photos.view

import android.view.View
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionActivity
import app.ui.dialog.LayoutDialogFragment

class ErrorDialogClickListener(
    private val activity: PhotosInspectionActivity,
    private val errorDialog: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        errorDialog.dismiss()
        activity.progressDialog?.dismiss()
    }
}
