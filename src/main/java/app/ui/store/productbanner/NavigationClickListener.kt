/*
 * Click listener that dismisses its dialog on any click of the view.
 */
package app.ui.store.productbanner

import android.view.View
import app.dialog.LayoutDialog

    class NavigationClickListener(private val dialog: LayoutDialog) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
