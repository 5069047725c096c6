/*
 * Any change of the observable it watches clears the view model's phoneErrorObserver text and then
 * recomputes the continue button.
 */
package app.photos.view

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel

class PhoneChangeCallback(private val observer: PhotosInspectionViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val error = observer.phoneErrorObserver
        error.set("")
        observer.refreshContinueButton()
    }
}
