/*
 * Handles the confirm button of the image-error dialog: it closes the dialog, copies the error's
 * list into the host RefundActivity's messages, and moves the pager onward.
 */
package app.refund.pager.comment

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.steps.comments.ShowErrorDialogAction as ShowErrorAction
import com.seldetra.usecases.exceptions.ImageErrorException

class SubmitClickListener(
    private val fragment: ShowErrorAction,
    private val handler: LayoutDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        handler.dismiss()
        val activity = fragment.context.activity as RefundActivity
        // The error must be an ImageErrorException and the context's activity a RefundActivity, or
        // the casts throw.
        activity.messages = (fragment.error as ImageErrorException).errorList
        // The pager is set to index 4 before goToNextStep advances from there.
        activity.binding.pager.setCurrentItem(4)
        activity.goToNextStep()
    }
}
