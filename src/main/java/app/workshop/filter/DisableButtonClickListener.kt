/*
 * Dismisses the given dialog on click, reporting the click through CallbackCore.c before and
 * CallbackCore.e after. Because e runs in finally, it runs even if dismiss throws.
 */
package app.workshop.filter

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore

class DisableButtonClickListener(
    private val buttonState: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            buttonState.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
