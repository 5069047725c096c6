/*
 * Click listener that only dismisses the given dialog, whichever view was clicked.
 */
package app.assistance.sel.question

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DismissClickListener(val dialog: LayoutDialogFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
