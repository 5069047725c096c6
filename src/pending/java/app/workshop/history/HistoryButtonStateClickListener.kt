package app.workshop.history

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore

/**
 * Click listener that calls [LayoutDialogFragment.setButtonState] with both flags off.
 *
 * @property buttonState dialog to be updated.
 */
class HistoryButtonStateClickListener(
    private val buttonState: LayoutDialogFragment
) : View.OnClickListener {
    /**
     * e sits in finally, so it always follows c, even when setButtonState throws.
     */
    override fun onClick(p0: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, p0)
        try {
            buttonState.setButtonState(stopLoading = false, buttonEnabled = false)
        } finally {
            CallbackCore.e(type)
        }
    }
}
