/*
 * Recomputes the continue button whenever the observable it is registered on changes. Unlike the
 * email and phone callbacks, it clears no error.
 */
package app.photos.view

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel

class TermsAcceptedCallback(private val observer: PhotosInspectionViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        observer.refreshContinueButton()
    }
}
