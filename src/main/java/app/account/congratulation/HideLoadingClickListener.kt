/*
 * Dismisses the given LayoutDialog on any view click; the clicked view, possibly null, is never
 * read.
 */
package app.account.congratulation

import android.view.View
import app.dialog.LayoutDialog

class HideLoadingClickListener(
    private val loader: LayoutDialog
) : View.OnClickListener {
    /**
     * Only closes the loader.
     */
    override fun onClick(view: View?) {
        loader.dismiss()
    }
}
