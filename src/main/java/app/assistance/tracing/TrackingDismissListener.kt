/*
 * Click handler that closes the owning dialog fragment whenever its view is tapped.
 */
package app.assistance.tracing

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class TrackingDismissListener(
    private val owner: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dismiss()
    }

}
