/*
 * On any change to the observed terms property, asks ConfirmSelViewModel to recompute whether
 * continuing is enabled, without touching any error message.
 */
package app.assistance.sel.question

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.assistance.sel.ConfirmSelViewModel

class TermsObserverCallback(private val observer: ConfirmSelViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        ConfirmSelViewModel.updateEnableContinue(observer)
    }
}
