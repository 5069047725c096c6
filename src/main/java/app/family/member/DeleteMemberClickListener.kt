/*
 * Confirms removal of the selected family member from inside a dialog, then closes the dialog and
 * refreshes the fragment's next button and member count.
 */
package app.family.member

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.OnDeleteFamilyMemberItemCallback


class DeleteMemberClickListener(
    private val fragmentCallback: OnDeleteFamilyMemberItemCallback,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragmentCallback.fragment.apply {
            // Removing the only remaining member would leave an empty list, so the next button is
            // disabled before validateNextButtonStatus runs.
            if (familyAdapter.familyMembers.size == 1) {
                binding.buttonNext.isEnabled = false
            }
            familyAdapter.removeSelectedItem()
            this@DeleteMemberClickListener.dialog.dismiss()
            validateNextButtonStatus()
            // Reads the size after removal, so a list of 3 reports 2.
            updateFamilyCount(familyAdapter.familyMembers.size)

        }
    }
}
