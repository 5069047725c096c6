package app.assistance.main

import com.seldetra.components.button.ProgressButton
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistanceActivity
import com.seldetra.seldetra_belrodex.ui.assistance.main.ShowDialogPlatesEmptyCallback

class PlatesEmptyConfirmListener(
    private val activity: ShowDialogPlatesEmptyCallback,
    private val owner: LayoutDialogFragment
) : OnProgressButtonListener {

    /**
     * The dialog is closed before the dialer call starts, so it does not stay on top of the call.
     */
    override fun onProgressButtonClicked(button: ProgressButton) {
        owner.dismissInternal(false, false)
        AssistanceActivity.callNumber(activity.activity,
            activity.activity.getString(R.string.number_seldetra))
    }

}
