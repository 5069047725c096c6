/*
 * Progress-button handler for the ShowDialogPlatesEmpty dialog: it needs the dialog to close and
 * the holder's fragment, which supplies both the number string and the dialNumber call.
 */
package app.home.adapters

import app.assistance.sel.question.dialNumber
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.home.ShowDialogPlatesEmpty
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment

class PlatesEmptyClickListener(
    private val listener: ShowDialogPlatesEmpty,
    private val dialog: LayoutDialogFragment
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        // The dialog closes before the dialer opens with the number from R.string.number_seldetra.
        dialog.dismiss()
        // getString goes through the fragment, which must still be attached when the button is
        // tapped.
        listener.fragment.dialNumber(listener.fragment.getString(R.string.number_seldetra))
    }
}
