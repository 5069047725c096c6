/*
 * Closes the given layout dialog when its view is clicked, and does nothing else.
 */
package app.search.filter

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class TrackedClickListener(private val viewModel: LayoutDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        viewModel.dismiss()
    }
}
