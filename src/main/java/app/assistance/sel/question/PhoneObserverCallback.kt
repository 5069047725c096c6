/*
 * On any change to the observed phone property, clears the phone error message and has
 * ConfirmSelViewModel recompute whether continuing is enabled.
 */
package app.assistance.sel.question

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.assistance.sel.ConfirmSelViewModel

class PhoneObserverCallback(private val observer: ConfirmSelViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        observer.getErrorPhoneObserver().set("")
        ConfirmSelViewModel.updateEnableContinue(observer)
    }
}
