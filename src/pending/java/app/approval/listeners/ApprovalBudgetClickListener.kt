package app.approval.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import com.seldetra.seldetra_belrodex.ui.approval.main.AskApprovalBudget

class ApprovalBudgetClickListener(private val askApprovalBudget: AskApprovalBudget, private val dialog: LayoutDialogFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog closes before approval starts, so a second tap cannot reach this listener
        // from the same dialog.
        dialog.dismissDialog(false, false)
        askApprovalBudget.run {
            // Runs with the activity held by askApprovalBudget.
            ApprovalMainActivity.approveBudget(activity)
        }
    }
}
