/*
 * Closes the given LayoutDialog when a plain view is clicked, wrapping the dismiss in CallbackCore
 * calls.
 */
package app.ui.forgetui.congratulation.listeners

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import app.dialog.LayoutDialog

class CongratulationClickListener(
    val loader: LayoutDialog
): View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        // The finally still runs CallbackCore.e, paired with CallbackCore.c, even if dismiss
        // throws.
        try {
            loader.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
