/*
 * Handles a tap on one option of InsuredListBottomSheet. It reports the choice through the sheet's
 * callback, then closes the sheet 150 ms later on the main thread. CallbackCore.e runs even if the
 * callback throws.
 */
package app.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dynatrace.android.callback.CallbackCore

class RadioOptionClickListener<T>(
    val item: T,
    val position: Int,
    val context: Context,
    val sheet: InsuredListBottomSheet<T>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            // Tapping the starting choice reports -1 instead of its position, e.g. with
            // initialIndex 2, tapping 2 gives -1 and tapping 0 gives 0.
            if (sheet.initialIndex == position) {
                sheet.onOptionItemSelected(-1)
            } else {
                sheet.onOptionItemSelected(position)
            }

            // Close the sheet after a short delay
            Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(sheet, position), 150)
        } finally {
            CallbackCore.e(type)
        }
    }
}
