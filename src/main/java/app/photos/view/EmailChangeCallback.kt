/*
 * On any change of the observable it is registered on, whatever the propertyId, clears the view
 * model's email error and then recomputes the continue button.
 */
package app.photos.view

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel

class EmailChangeCallback(private val observer: PhotosInspectionViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val error = observer.emailError
        error.set("")
        observer.refreshContinueButton()
    }
}
