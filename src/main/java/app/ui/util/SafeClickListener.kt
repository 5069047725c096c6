/*
 * Wraps a click handler so clicks within intervalMs of the last accepted click are dropped.
 */
package app.ui.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val intervalMs:Int=1000, private val onSafeClick: (View) -> Unit):View.OnClickListener {

    /**
     * Starting at 0 lets the first click through.
     */
    private var lastClickTime:Long = 0

    override fun onClick(v: View) {
        if(SystemClock.elapsedRealtime() - lastClickTime < intervalMs){
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
