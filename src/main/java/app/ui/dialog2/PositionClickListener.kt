/*
 * Handles a tap on an option row of an OptionsBottomSheet. It reports the position, or -1, through
 * the owner's onOptionItemSelected, then refreshes the owner 150 ms later on the main thread
 * through RefreshRunnable.
 */
package app.ui.dialog2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dynatrace.android.callback.CallbackCore

class PositionClickListener(val item: Any?, val position: Int, val context: Context, val owner: OptionsBottomSheet<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            // Selecting the initial option again clears the selection unless the sheet dismisses on select
            if (!owner.dismissOnSelect && owner.initialIndex == position) {
                // For example, with initialIndex 2 and dismissOnSelect false, tapping position 2
                // reports -1. Tapping position 3 reports 3.
                owner.onOptionItemSelected.invoke(-1)
            } else {
                owner.onOptionItemSelected.invoke(position)
            }
            Handler(Looper.getMainLooper()).postDelayed(RefreshRunnable(owner, position), 150)
        } finally {
            CallbackCore.e(type)
        }
    }
}
