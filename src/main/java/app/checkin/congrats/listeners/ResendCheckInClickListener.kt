/*
 * Handles the resend button by validating the email input, stopping if it is invalid, and
 * otherwise picking which address to send. An untouched masked placeholder is replaced by the
 * stored full email before CongratsCheckInActivity.resendCheckIn receives it together with the
 * dialog.
 */
package app.checkin.congrats.listeners

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity.ReSendCheckInDialogListener
import app.ui.dialog.LayoutDialogFragment

class ResendCheckInClickListener(private val dialogListener: ReSendCheckInDialogListener,
								 private val dialog: LayoutDialogFragment) : View.OnClickListener {

	override fun onClick(view: View?) {
		val layoutEmail = dialog.mView.findViewById<TextInputLayout>(R.id.dialog_input_email)
		// A failed validation returns early, so no resend request is made.
		if(!CongratsCheckInActivity.validateEmail(dialogListener.activity, layoutEmail)){
			return
		}

		val editEmailView = dialog.mView.findViewById<TextInputEditText>(R.id.dialog_edit_email)
		val currentEmail = editEmailView.text.toString()
		val checkIn = dialogListener.activity.checkIn

		// the masked address shown by default stands for the stored email
		val email = if (checkIn.maskEmail() == currentEmail) {
			checkIn.email
		} else {
			currentEmail
		}
		CongratsCheckInActivity.resendCheckIn(dialogListener.activity, email, dialog)
	}

}
