/*
 * View click listener that dismisses the given dialog on any click.
 */
package app.ui.store.productbanner

import android.view.View
import app.dialog.LayoutDialog

    class ContinueClickListener(private val dialog: LayoutDialog) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
