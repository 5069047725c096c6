/*
 * Dismisses the owning dialog on any click, whichever view was clicked.
 */
package app.payment.dues.change

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class ToggleClickListener(val owner: LayoutDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Closes the dialog, like ActionButtonListener.
        owner.dismiss()
    }
}
