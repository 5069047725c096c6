/*
 * Click handler for the delete confirmation dialog. It takes the fragment, row position and
 * insured from the confirmation object and brackets the work with CallbackCore calls.
 */
package ui.insurance.plan.choose

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.InsuredAdapter
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan.ChoosePlanFragmentShowDeleteConfirmation1

/** Removes the confirmed insured from the list and the quote, closes the dialog and refreshes the plans. */
class DeleteConfirmListener(val confirmation: ChoosePlanFragmentShowDeleteConfirmation1, val owner: LayoutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, v)
        try {
            confirmation.run {
                val insuredAdapter: InsuredAdapter = fragment.insuredAdapter
                // The adapter's list shrinks before notifyItemRemoved, so RecyclerView sees the
                // new size. The form's insured list is changed afterwards, before refreshPlans
                // runs.
                insuredAdapter.insureds.removeAt(position)
                insuredAdapter.notifyItemRemoved(position)
                owner.dismiss()
                fragment.viewModel().formData.insured.remove(insured)
                fragment.refreshPlans()
            }
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        } catch (th: Throwable) {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
            throw th
        }
    }
}
