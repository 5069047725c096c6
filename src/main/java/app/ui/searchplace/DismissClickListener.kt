/*
 * A click listener that closes the given dialog fragment whichever view was clicked, even when
 * that view is null.
 */
package app.ui.searchplace

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DismissClickListener(private val dialog: LayoutDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
