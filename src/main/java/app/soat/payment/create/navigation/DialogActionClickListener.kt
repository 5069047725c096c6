package app.soat.payment.create.navigation

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore

class DialogActionClickListener(private val controller: LayoutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dynatrace click tracking wraps the dismiss
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        // The finally makes e(type) run even if dismiss throws, so every c call is matched.
        try {
            controller.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
