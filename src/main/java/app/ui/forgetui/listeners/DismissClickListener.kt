/*
 * Closes the given LayoutDialog on a view click, between CallbackCore.c and CallbackCore.e.
 */
package app.ui.forgetui.listeners

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import app.dialog.LayoutDialog

class DismissClickListener(
    val loader: LayoutDialog
): View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        // The finally still runs CallbackCore.e if dismiss throws.
        try {
            loader.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
