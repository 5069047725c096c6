/*
 * Handles a tap on a DownloadButton by making its container layout unclickable, posting a
 * main-thread task that makes it clickable again after delayMillis, and then passing the button to
 * the OnDownloadButtonListener. Repeat taps within that window are ignored.
 */
package app.ui.button

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.components.button.DownloadButton

class DownloadButtonClickListener(
    val button: DownloadButton,
    val delayMillis: Long,
    val listener: OnDownloadButtonListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            button.binding.containerLayout.isClickable = false
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    button.binding.containerLayout.isClickable = true
                }
            }, delayMillis)
            listener.onDownloadButtonClicked(button)
        } finally {
            // This sits in finally, so it runs even when the listener throws.
            CallbackCore.e(type)
        }
    }
}
