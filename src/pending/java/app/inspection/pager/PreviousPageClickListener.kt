package app.inspection.pager

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.ReturnToInstructions1

/**
 * Steps the pager back by one page, then closes the dialog this listener was given.
 */
class PreviousPageClickListener (private val instructions: ReturnToInstructions1, private val model: LayoutDialogFragment): View.OnClickListener {
        override fun onClick(p0: View?) {
            instructions.activity.binding.inspectionPager.currentItem = instructions.activity.binding.inspectionPager.currentItem - 1
            model.dismiss()
        }
}
