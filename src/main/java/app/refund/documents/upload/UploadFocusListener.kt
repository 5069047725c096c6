/*
 * Hides the keyboard through the activity whenever the watched view gains focus; losing focus does
 * nothing.
 */
package app.refund.documents.upload

import android.view.View
import app.assistance.sel.question.hideKeyboard
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity

class UploadFocusListener(private val activity: UploadActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, focused: Boolean) {
        if (focused) {
            activity.hideKeyboard()
        }
    }
}
