/*
 * Handles a tap on a ProgressButton by disabling its inner button, passing the button to the
 * OnProgressButtonListener, and posting a main-thread task that restores the enabled state after
 * delayMillis.
 */
package app.ui.button

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.components.button.ProgressButton

class ProgressButtonClickListener(
    val button: ProgressButton,
    val delayMillis: Long,
    val listener: OnProgressButtonListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            button.binding.button.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    // enabledState is read when the task runs, not when the tap happens, so a null
                    // or false value at that moment leaves the button disabled.
                    button.binding.button.isEnabled = button.enabledState == true
                }
            }, delayMillis)
            listener.onProgressButtonClicked(button)
        } finally {
            CallbackCore.e(type)
        }
    }
}
