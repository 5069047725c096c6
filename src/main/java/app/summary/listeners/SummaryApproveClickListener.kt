/*
 * Handles a dialog button click by closing the dialog and then passing the stored activity to
 * SummaryActivity.approveBudget.
 */
package app.summary.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.approval.summary.SummaryActivity

class SummaryApproveClickListener(private val askApprovalBudget: SummaryActivity, private val dialog: LayoutDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        askApprovalBudget.run {
            SummaryActivity.approveBudget(this)
        }
    }
}
