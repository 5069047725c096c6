package app.ui.dialog

import android.view.View
import com.dynatrace.android.callback.CallbackCore

/**
 * Set on the sheet's image button; runs sheet.dismiss() without any selection callback.
 */
class DismissClickListener<T>(val sheet: InsuredListBottomSheet<T>) : View.OnClickListener {

    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            sheet.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }

}
