package app.photos.view

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel

class EmailChangeCallback(private val observer: EmailObserver) : Observable.OnPropertyChangedCallback() {

    /**
     * Any email edit clears the email error with an empty string, then the continue button is
     * recomputed.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val error = observer.viewModel.emailError
        error.set("")
        PhotosInspectionViewModel.refreshContinueButton(observer.viewModel)
    }
}
