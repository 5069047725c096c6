/*
 * Handles the update screen's progress button by sending the app's update URL to whichever
 * activity can view it.
 */
package app.update.listeners

import android.content.Intent
import android.net.Uri
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.update.UpdateActivity

class UpdateButtonListener(private val activity: UpdateActivity) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        // Opens the update link outside the app and closes the task
        val intent = Intent(Intent.ACTION_VIEW)
        // The viewer starts in its own task, so it stays open when the affinity is finished below.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(activity.app?.urlApp)
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
