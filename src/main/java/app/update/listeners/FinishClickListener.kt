/*
 * When the bound view is clicked, closes the given UpdateActivity without starting any other
 * screen.
 */
package app.update.listeners

import android.view.View
import com.seldetra.seldetra_belrodex.ui.update.UpdateActivity

class FinishClickListener(private val activity: UpdateActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
