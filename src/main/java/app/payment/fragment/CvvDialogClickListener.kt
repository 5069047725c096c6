/*
 * Click listener that only dismisses the given dialog, whatever view is passed in, including null.
 */
package app.payment.fragment

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class CvvDialogClickListener (
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
