/*
 * Applies the option chosen on another screen. For a non-null Bundle result,
 * OPTION_SELECTED_POSITION is passed to SelectedDocumentAction, and ActivateUploadButtonAction
 * then runs on the activity's view model.
 */
package app.refund.documents.upload

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.ActivateUploadButtonAction
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.SelectedDocumentAction
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity

class OptionResultCallback<O>(private val activity: UploadActivity) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        val bundle = result as Bundle?
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so a bundle without it selects position 0.
            val position = bundle.getInt("OPTION_SELECTED_POSITION")
            with(activity.viewModel) {
                execute(SelectedDocumentAction(this, position))
                // Executed after the selection action, in this order.
                execute(ActivateUploadButtonAction(this))
            }
        }
    }
}
