/*
 * Click listener for a LayoutDialogFragment whose dismiss call is wrapped by two CallbackCore
 * calls for the Clicked action type. The finally block makes the second call run even when dismiss
 * throws.
 */
package eldelix

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import app.ui.dialog.LayoutDialogFragment

class TrackedClickListener(
    private val presenter: LayoutDialogFragment
) : View.OnClickListener {

    /**
     * Dismisses the dialog, reporting the click to Dynatrace.
     */
    override fun onClick(view: View) {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view)
        try {
            presenter.dismiss()
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
