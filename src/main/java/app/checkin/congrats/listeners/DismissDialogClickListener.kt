/*
 * Closes the given dialog on click, whichever view was clicked.
 */
package app.checkin.congrats.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DismissDialogClickListener(private val dialog:LayoutDialogFragment):View.OnClickListener {

	override fun onClick(view: View?) {
		dialog.dismiss()
	}

}
