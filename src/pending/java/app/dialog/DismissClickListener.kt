package app.dialog

import android.view.View

/**
 * Click listener implementation that dismisses current opened dialog
 */
class DismissClickListener(private val dialog: ListDialog<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        // When dialog.l is null, the click does nothing.
        dialog.l?.dismiss()
    }
}
