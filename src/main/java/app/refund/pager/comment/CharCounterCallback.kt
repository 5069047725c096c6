package app.refund.pager.comment

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.refund.steps.comments.RefundViewModel

/**
 * Update the comment's character count on each callback
 * @param viewModel to manage the length of the comment
 */
class CharCounterCallback(val viewModel: RefundViewModel) : Observable.OnPropertyChangedCallback() {

    /**
     * Update [viewModel] comment length text
     * @param sender Observable
     * @param propertyId changed property id
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null comment counts as 0. For example, a 42-character comment shows "42/500".
        viewModel.commentSizeObserver.set("${viewModel.getComment().get()?.length ?: 0}/500")
    }

}
