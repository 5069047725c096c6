/*
 * Moves the inspection pager back one page through the activity's binding, then dismisses the
 * given dialog.
 */
package app.inspection.pager

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity

class PreviousPageClickListener (private val activity: InspectionActivity, private val model: LayoutDialogFragment): View.OnClickListener {
        override fun onClick(view: View?) {
            activity.binding.viewPager.currentItem = activity.binding.viewPager.currentItem - 1
            model.dismiss()
        }
}
