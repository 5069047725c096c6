/*
 * On click, dials the number in the number_seldetra string resource through dialNumber, then
 * dismisses the dialog. The work sits between CallbackCore.c and CallbackCore.e, with e in finally
 * so it runs even if dialling throws.
 */
package app.inspection.validation

import android.view.View
import app.assistance.sel.question.dialNumber
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.R
import android.app.Activity

class ErrorDialogClickListener(private val activity: Activity, private val dialog: LayoutDialogFragment): View.OnClickListener {

    override fun onClick(view: View?) {
        val actionType = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(actionType, view)
        try {
            activity.dialNumber(activity.getString(R.string.number_seldetra))
            dialog.dismiss()
        } finally {
            CallbackCore.e(actionType)
        }
    }
}
