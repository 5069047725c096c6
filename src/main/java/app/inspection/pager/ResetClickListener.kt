/*
 * Only dismisses the given dialog on click and leaves the pager unchanged.
 */
package app.inspection.pager

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class ResetClickListener(private val model: LayoutDialogFragment): View.OnClickListener {
        override fun onClick(view: View?) {
            model.dismiss()
        }
}
