/*
 * Asks the dialog's activity to keep a view visible, through ensureVisibleOnFocus, whenever that
 * view gains focus; losing focus does nothing.
 */
package app.checkin.congrats.listeners

import android.view.View
import app.assistance.sel.question.ensureVisibleOnFocus
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity.ReSendCheckInDialogListener

class ViewFocusChangeListener(private val dialog: ReSendCheckInDialogListener): View.OnFocusChangeListener {

	override fun onFocusChange(v: View, hasFocus: Boolean) {
		if (hasFocus) {
			dialog.activity.ensureVisibleOnFocus(v)
		}
	}

}
