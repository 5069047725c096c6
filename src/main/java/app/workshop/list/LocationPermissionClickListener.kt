package app.workshop.list

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopListActivity

class LocationPermissionClickListener(
    private val activity: WorkshopListActivity,
    private val showRationale: Boolean,
    private val buttonState: LayoutDialogFragment
) : View.OnClickListener {
    /**
     * Closes the dialog, then opens settings through the activity. e in finally follows c even
     * if either step throws.
     */
    override fun onClick(view: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            buttonState.dismiss()
            activity.openLocationSettings(showRationale)
        } finally {
            CallbackCore.e(type)
        }
    }
}
