/*
 * Dismisses the owning informative sheet whenever the attached view is clicked.
 */
package app.ui.dialog2

import android.view.View

class CloseClickListener(val owner: InformativeBottomSheet): View.OnClickListener {
    override fun onClick(view: View?) {
        owner.dismiss()
    }
}
