/*
 * Dismisses the given LayoutDialog on any view click, whatever view was clicked.
 */
package app.account.main

import android.view.View
import app.dialog.LayoutDialog

class MainHideLoadingClickListener(
    private val loader: LayoutDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        loader.dismiss()
    }
}
