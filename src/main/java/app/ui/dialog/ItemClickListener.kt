/*
 * Reports a tapped row's position and text to the selection sheet, then dismisses the sheet a
 * moment later.
 */
package app.ui.dialog

import android.os.Handler
import android.view.View
import com.dynatrace.android.callback.CallbackCore

class ItemClickListener(
    private val dialog: SelectionBottomSheet,
    private val position: Int,
    private val itemText: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, v)
        try {

            dialog.onItemSelected(position, itemText)
            // Dismissal is posted 150 ms later on this thread's looper rather than run at once.
            Handler().postDelayed(DelayedDismissRunnable(dialog), 150)
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
