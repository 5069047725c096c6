/*
 * Click listener that closes the given dialog fragment whenever its view is tapped.
 */
package insurance.purchase.navigation

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DismissClickListener (private val controller: LayoutDialogFragment) :
        View.OnClickListener {
    override fun onClick(v: View) {
        controller.dismiss()
    }
}
