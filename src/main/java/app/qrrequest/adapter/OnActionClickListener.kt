package app.qrrequest.adapter

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore

class OnActionClickListener(private val viewModel: LayoutDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Dynatrace start and end calls wrap the click. The finally block reports the end even if
        // dismiss throws.
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view)
        try {
            viewModel.dismiss()
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }
}
