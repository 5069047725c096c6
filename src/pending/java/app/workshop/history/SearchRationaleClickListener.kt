package app.workshop.history

import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.HistoryOpenRationaleLocationPermission

class SearchRationaleClickListener(
    private val permissionRationale: HistoryOpenRationaleLocationPermission,
    private val buttonState: LayoutDialogFragment
) : OnProgressButtonListener {
    /**
     * Turns the dialog button off, then lets the activity open settings, passing showRationale
     * through unchanged.
     */
    override fun onProgressButtonClicked(it: ProgressButton) {
        buttonState.setButtonState(stopLoading = false, buttonEnabled = false)
        permissionRationale.apply {
            activity.openLocationSettings(showRationale)
        }
    }
}
