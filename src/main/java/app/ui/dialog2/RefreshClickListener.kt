/*
 * Click listener that calls refresh on its OptionsBottomSheet, placing CallbackCore.e in finally
 * so it runs even if refresh throws.
 */
package app.ui.dialog2

import android.view.View
import com.dynatrace.android.callback.CallbackCore

class RefreshClickListener(val owner: OptionsBottomSheet<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            owner.refresh()
        } finally {
            CallbackCore.e(type)
        }
    }
}
