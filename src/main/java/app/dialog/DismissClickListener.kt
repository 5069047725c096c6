package app.dialog

import android.view.View

/**
 * Click listener implementation that dismisses current opened dialog
 */
class DismissClickListener(private val dialog: ListDialog<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        // When dialog.dialog is null, the click does nothing.
        dialog.dialog?.dismiss()
    }
}
