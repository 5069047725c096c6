/*
 * Re-runs PersonalDataViewModel's whole-form validation on every change of the observed property,
 * whatever property id fired.
 */
package ui.refund.personaldata

import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel
import androidx.databinding.Observable as i

class AddressObserver(private val observer: PersonalDataViewModel) : i.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: i, propertyId: Int) {
    observer.validateForm()
  }
}
