/*
 * Blocks repeat clicks. Each click disables the view, schedules it to be enabled again after
 * delayMillis on the main looper, and then runs the action.
 */
package app.ui.util

import android.os.Handler
import android.os.Looper
import android.view.View

class DebouncedClickListener(
    private val delayMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Disabled before the action runs, so taps during the delay are not delivered.
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            ReEnableRunnable(view),
            delayMillis
        )
        // Runs after the re-enable is posted, so the view comes back even if the action throws.
        action()
    }

    private class ReEnableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isEnabled = true
        }
    }
}
