/*
 * Click handler that swaps an error dialog for a confirmation dialog offering to call the
 * number_seldetra number. The confirm action is set up by a PlateCallListener on the activity.
 */
package app.assistance.plates.validation

import android.view.View
import app.assistance.sel.question.showConfirmDialog
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.assistance.crane.validation.PlateCallListener
import com.seldetra.seldetra_belrodex.ui.assistance.crane.validation.PlateValidationActivity

class ShowErrorCallListener(
    private val owner: PlateValidationActivity,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {

    /**
     * The title is call_to formatted with number_seldetra.
     */
    override fun onClick(view: View) {
        owner.showConfirmDialog(
            description = owner.getString(
                R.string.call_to, owner.getString(R.string.number_seldetra)
            ),
            confirmBtn = R.string.okay,
            cancelBtn = R.string.not_now,
            showNegativeBtn = true,
            applySetup = PlateCallListener(owner),
        )
        // The confirmation is requested before the error dialog closes.
        dialog.dismiss()
    }

}
