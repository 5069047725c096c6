/*
 * Keeps the view model's comment-length label in step with its comment text each time the observed
 * property fires.
 */
package app.ui.nps.options

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel

class CommentLengthObserver(
    private val owner: NpsViewModel
) : Observable.OnPropertyChangedCallback() {
    // Shows the comment length as "length/100".
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val viewModel = owner
        val newValue = viewModel.commentObservable.get()
        // A null comment leaves the label unchanged; a 37-character comment sets it to "37/100".
        newValue?.let {
            viewModel.commentLengthObserver.set("${(newValue.length)}/100")
        }
    }
}
