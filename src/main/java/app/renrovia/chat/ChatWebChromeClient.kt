/*
 * When the chat WebView reports full load progress, waits two seconds on the main looper and then
 * asks the activity to hide its error dialog.
 */
package app.renrovia.chat

import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.seldetra.seldetra_belrodex.ui.renrovia.ActivityChat

class ChatWebChromeClient(val activity: ActivityChat) :

	WebChromeClient() {

	override fun onProgressChanged(view: WebView, newProgress: Int) {
		// Intermediate progress values are ignored, and each report of 100 schedules its own
		// delayed hide.
		if(newProgress == 100){
			Handler(Looper.getMainLooper()).postDelayed(
					{
						activity.hideErrorDialog()
					},2000
			)

		}

	}
}
