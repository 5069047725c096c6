/*
 * Swaps the masked stored email in and out of the email field. Gaining focus clears the field only
 * if it still shows the masked address, and losing focus refills it only when it was left empty.
 */
package app.checkin.congrats.listeners

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity.ReSendCheckInDialogListener

class EmailFocusChangeListener(private val emailField: TextInputEditText, private val dialog:ReSendCheckInDialogListener)
		: View.OnFocusChangeListener {

	override fun onFocusChange(v: View?, hasFocus: Boolean) {
		when {
			hasFocus && emailField.text.toString() == dialog.activity.checkIn.maskEmail() -> {
				emailField.setText("")
			}
			// Any text the user typed is kept when focus is lost.
			!hasFocus -> {
				if (emailField.text.toString().isEmpty()) {
					emailField.setText(dialog.activity.checkIn.maskEmail())
				}
			}
		}
	}

}
