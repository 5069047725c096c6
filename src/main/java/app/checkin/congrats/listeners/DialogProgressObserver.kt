/*
 * Mirrors a loading flag onto the dialog's inflated view: while it is true the progress bar shows
 * and the accept button is disabled, and when it is false the reverse holds.
 */
package app.checkin.congrats.listeners

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import app.assistance.sel.question.toVisibility
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R

class DialogProgressObserver<T>(private val dialog: LayoutDialogFragment): Observer<T> {

	override fun onChanged(t: T) {
		// T is cast, not checked, so only Boolean emissions are supported at runtime.
		val progress = t as Boolean
		val progressBar = dialog.mView.findViewById<ProgressBar>(R.id.dialog_progress)
		progressBar.visibility = progress.toVisibility()
		val button = dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
		button.isEnabled = !progress
	}

}
