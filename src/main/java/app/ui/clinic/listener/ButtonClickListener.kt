/*
 * Dismisses the given LayoutDialogFragment on any click; the clicked view, possibly null, is
 * unused.
 */
package app.ui.clinic.listener

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class ButtonClickListener(private val controller: LayoutDialogFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        controller.dismiss()
    }
}
