/*
 * Click listener that refreshes the given OptionDialogFragment's list with both flags false,
 * placing CallbackCore.e in finally so it runs even if the refresh throws.
 */
package app.ui.dialog2

import android.view.View
import com.dynatrace.android.callback.CallbackCore

class ReloadClickListener(val binding: OptionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            binding.refreshList(false, false)
        } finally {
            CallbackCore.e(type)
        }
    }
}
