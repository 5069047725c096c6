package app.ui.clinic.list

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore

class ClinicReloadClickListener(
    val presenter: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Dynatrace user-action tracking around the click
        val type = CallbackCore.ListenerActionType.Clicked
        // The finally block always closes the tracked action, even when dismiss throws.
        CallbackCore.c(type, view)
        try {
            presenter.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
