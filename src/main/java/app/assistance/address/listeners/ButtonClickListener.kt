/*
 * Dismisses the given dialog fragment on any click, whichever view was clicked.
 */
package app.assistance.address.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class ButtonClickListener(private val controller: LayoutDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        controller.dismiss()
    }

}
