/*
 * Handles a dialog button click by closing the dialog and then passing the stored activity to
 * ApprovalMainActivity.approveBudget.
 */
package app.approval.listeners

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity

class ApprovalBudgetClickListener(private val askApprovalBudget: ApprovalMainActivity, private val dialog: LayoutDialogFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        askApprovalBudget.run {
            ApprovalMainActivity.approveBudget(this)
        }
    }
}
