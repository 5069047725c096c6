package app.workshop.history

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore

/**
 * Click listener that closes the dialog with [LayoutDialogFragment.dismiss].
 *
 * @property buttonState dialog to be updated.
 */
class HistoryButtonStateClickListener(
    private val buttonState: LayoutDialogFragment
) : View.OnClickListener {
    /**
     * e sits in finally, so it always follows c, even when dismiss throws.
     */
    override fun onClick(view: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            buttonState.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
