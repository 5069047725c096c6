/*
 * Click handler for the error dialog's button. It dismisses the dialog and then finishes the
 * activity held by the error listener, so closing the error also leaves that screen.
 */
package app.ui.preventive.detail

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity

class ErrorDialogDismissListener(
    val errorDialogListener: SyteTroActivity.ShowDialogErrorListener,
    val presenter: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Dynatrace user-action tracking around the click
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            presenter.dismiss()
            // This runs only if dismiss returned normally; the finally block runs either way.
            errorDialogListener.activity.finish()
        } finally {
            CallbackCore.e(type)
        }
    }
}
