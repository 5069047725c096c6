/*
 * Handles the progress button of the location dialog in workshop history search. It dismisses the
 * dialog, then passes showRationale, fixed at construction, to the activity's
 * openLocationSettings.
 */
package app.workshop.history

import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryActivity

class SearchRationaleClickListener(
    private val activity: WorkshopHistoryActivity,
    private val showRationale: Boolean,
    private val buttonState: LayoutDialogFragment
) : OnProgressButtonListener {
    /**
     * Closes the dialog, then lets the activity open settings, passing showRationale
     * through unchanged.
     */
    override fun onProgressButtonClicked(button: ProgressButton) {
        buttonState.dismiss()
        activity.openLocationSettings(showRationale)
    }
}
