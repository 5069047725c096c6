/*
 * Refreshes the comment counter text and the modifications-enabled state when the comment changes.
 */
package app.inspection.changes

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel

class CommentCountObserver(
    private val owner: ChangeViewModel
    ) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null comment counts as 0; a 37-character comment shows "37/100".
            owner.commentSizeObserver.set("${owner.commentObserver.get()?.length ?: 0}/100")
            owner.updateModificationsEnabled()
        }
}
