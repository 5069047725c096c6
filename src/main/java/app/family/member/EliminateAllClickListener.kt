/*
 * On confirmation, navigates the fragment to its only-me flow, then closes the dialog.
 */
package app.family.member

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.ShowEliminateEveryoneConfirmationCallback


class EliminateAllClickListener(
    private val fragmentCallback: ShowEliminateEveryoneConfirmationCallback,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Navigation is requested before the dialog is dismissed.
        fragmentCallback.fragment.navigateToOnlyMe()
        dialog.dismiss()
    }
}
