/*
 * Click listener that dismisses the given dialog fragment, bracketing the dismissal between
 * CallbackCore begin and end calls.
 */
package app.inspection.camera.ui

import android.view.View
import app.ui.dialog.FullscreenDialogFragment
import com.dynatrace.android.callback.CallbackCore

class ActionClickListener (val fragment: FullscreenDialogFragment?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Reports the click to the monitoring agent
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            // A null fragment throws NullPointerException here, and the finally block still issues
            // the end call.
            fragment!!.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
