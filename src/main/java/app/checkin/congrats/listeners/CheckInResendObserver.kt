/*
 * Reacts to any value from an observed LiveData by closing the resend dialog, logging a
 * resend-confirmation analytics action, and opening a follow-up layout dialog driven by
 * SuccessDialogListener. The emitted value itself is never read, so every emission is treated as a
 * finished resend.
 */
package app.checkin.congrats.listeners

import androidx.lifecycle.Observer
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackEvent
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity.Companion.SuccessDialogListener

class CheckInResendObserver<T>(
	private val activity: CongratsCheckInActivity,
	private val dialog: LayoutDialogFragment) : Observer<T> {

	override fun onChanged(t: T) {
		dialog.dismiss()
		// The digital ID and plate number are read from the activity when the value arrives, so
		// user and checkIn must be set by then.
		val data = hashMapOf(
				"app.session.status" to "LoggedIn",
				"app.user.digitalid" to activity.user.digitalId,
				"app.plate.number" to activity.checkIn.plate.plateNumber,
				"app.action.group" to "Tramites",
				"app.action.category" to "Check in",
				"app.action.name" to "Reenviar check in",
				"app.action.label" to "Confirmacion")

		trackEvent("Action", data)

		activity.showLayoutDialog(
			R.layout.dialog_seldetra,
			false,
			SuccessDialogListener(activity))
	}

}
