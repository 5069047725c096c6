/*
 * Reacts to property changes on the observed object by first validating the description length
 * through the owner's view model and then refreshing the upload view model state.
 */
package app.refund.documents.upload

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.ValidateDescriptionLengthAction

class DescriptionChangeCallback(private val owner: DescriptionObserver) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // propertyId is not checked, so every change notification runs both steps in this order.
        with(owner.viewModel) {
            execute(ValidateDescriptionLengthAction(this))
            UploadViewModel.refreshState(this)
        }
    }
}
