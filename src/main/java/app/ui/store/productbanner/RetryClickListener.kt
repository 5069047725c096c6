/*
 * Click listener that dismisses the dialog it holds on any click.
 */
package app.ui.store.productbanner

import android.view.View
import app.dialog.LayoutDialog

    class RetryClickListener(private val dialog: LayoutDialog) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
