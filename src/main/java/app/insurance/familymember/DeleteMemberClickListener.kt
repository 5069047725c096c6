/*
 * Handles the confirm tap in the delete-member dialog. It clears the adapter's spouse flag or
 * renumbers the sons after the row, removes the member, notifies the list, closes the dialog and
 * refreshes the fragment's quote and add buttons. The tap is reported to CallbackCore at the
 * start, and the end call sits in finally so it runs even if the removal throws.
 */
package app.insurance.familymember

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.TypeFamilyBond
import app.ui.dialog.LayoutDialogFragment

class DeleteMemberClickListener(
    private val action: DeleteMemberAction,
    private val viewModel: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            with(action) {
                fragment.membersAdapter.apply {
                    if (member.type is TypeFamilyBond.Spouse) {
                        hasSpouse = false
                    } else {
                        // Renumbering runs before the removal, while the positions after the
                        // deleted row still match the ones renumberSonsAfter walks.
                        renumberSonsAfter(position)
                    }
                    familyMembers.remove(member)
                    notifyItemRemoved(position)
                    // Later rows are rebound so their titles and captured positions follow the
                    // shift.
                    notifyItemRangeChanged(position, familyMembers.size - position)
                    viewModel.dismiss()
                    fragment.apply {
                        updateQuoteButtonState()
                        updateAddButtonState()
                    }
                }
            }
        } finally {
            CallbackCore.e(type)
        }
    }

}
