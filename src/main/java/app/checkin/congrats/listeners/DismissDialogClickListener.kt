package app.checkin.congrats.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DismissDialogClickListener(private val dialog:LayoutDialogFragment):View.OnClickListener {

	override fun onClick(p0: View?) {
		// Closes with the same flags the resend observer uses.
		dialog.dismiss()
	}

}
