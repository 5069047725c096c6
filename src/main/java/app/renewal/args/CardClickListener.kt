/*
 * Closes the given LayoutDialog on any click of the view this listener is attached to.
 */
package app.renewal.args

import android.view.View
import app.dialog.LayoutDialog

class CardClickListener(val fragment: LayoutDialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
