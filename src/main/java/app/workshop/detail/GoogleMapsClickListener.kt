/*
 * Handles the progress button on the workshop detail view by asking, in a cancelable dialog,
 * whether to leave the app for Google Maps. The dialog's action is an OpenGoogleMapsAction bound
 * to the same detail view.
 */
package app.workshop.detail

import androidx.appcompat.app.AppCompatActivity
import app.assistance.sel.question.showDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.workshop.detail.OpenGoogleMapsAction
import com.seldetra.seldetra_belrodex.ui.workshop.detail.WorkshopDetailView

class GoogleMapsClickListener(
    private val detailView: WorkshopDetailView
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // With no workshop loaded, the click does nothing and no dialog appears.
        if (detailView.workshop == null) return
        (detailView.context as AppCompatActivity).showDialog(
            title = detailView.context.getString(R.string.leave_app),
            content = detailView.context.getString(R.string.want_to_leave_app_to_google_maps),
            actionPositive = R.string.okay,
            actionNegative = R.string.not_now,
            cancelable = true,
            onAction = OpenGoogleMapsAction(detailView)
        )
    }
}
