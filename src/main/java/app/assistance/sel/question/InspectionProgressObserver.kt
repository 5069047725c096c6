/*
 * Pushes each new percentage into the dialog's progressBar2, but only while the dialog is visible;
 * updates that arrive while it is hidden are dropped.
 */
package app.assistance.sel.question

import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.R
import app.ui.dialog.FullscreenDialogFragment

class InspectionProgressObserver(private val dialogFragment: FullscreenDialogFragment) : Observer<Int> {
    override fun onChanged(percentage: Int) {
        if (dialogFragment.isVisible) {
            dialogFragment.requireInflated().findViewById<ProgressBar>(R.id.progressBar2).progress = percentage
        }
    }
}
