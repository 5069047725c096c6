/*
 * Runs the action on a click and disables the clicked view for delayMillis. Later taps are not
 * delivered until a posted runnable on the main looper enables the view again.
 */
package u.a.b.text.clicks

import android.os.Handler
import android.os.Looper
import android.view.View

class DebouncedClickListener(private val delayMillis: Long, private val action: () -> Unit) : View.OnClickListener {

    class EnableViewRunnable(private val view: View):
        Runnable {
        override fun run() {
            view.isEnabled = true
        }

    }
    override fun onClick(view: View) {
        view.let {
            it.isEnabled = false
            // The re-enable is posted before the action runs, so the view comes back even if the
            // action throws.
            Handler(Looper.getMainLooper()).postDelayed(EnableViewRunnable(it), delayMillis)
        }

        action.invoke()
    }
}
