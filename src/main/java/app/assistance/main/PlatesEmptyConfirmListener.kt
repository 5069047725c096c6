/*
 * Progress-button handler that first closes the owning dialog, then places a call through
 * AssistanceActivity.callNumber to the number stored in the number_seldetra string resource.
 */
package app.assistance.main

import com.seldetra.components.button.ProgressButton
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistanceActivity

class PlatesEmptyConfirmListener(
    private val activity: AssistanceActivity,
    private val owner: LayoutDialogFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        owner.dismiss()
        AssistanceActivity.callNumber(activity,
            activity.getString(R.string.number_seldetra))
    }

}
