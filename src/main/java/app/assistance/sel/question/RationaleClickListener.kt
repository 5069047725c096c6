/*
 * Closes the rationale dialog, then asks the fragment's activity, which must be a BaseActivity, to
 * open location settings with the flag true.
 */
package app.assistance.sel.question

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsFragment

class RationaleClickListener(val fragment: SelInstructionsFragment, val dialog: LayoutDialogFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        (fragment.requireActivity() as BaseActivity).openLocationSettings(true)
    }

}
