/*
 * Click handler that closes the given dialog fragment whenever its view is tapped.
 */
package app.assistance.main

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class EmptyPlatesDismissListener(private val owner: LayoutDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dismiss()
    }

}
