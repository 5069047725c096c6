/*
 * On any change of the observed property, runs the view model's email check and then its
 * whole-form check, in that order.
 */
package ui.refund.personaldata

import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel
import androidx.databinding.Observable as i

class EmailObserver(private val observer: PersonalDataViewModel) : i.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: i, propertyId: Int) {
    observer.validateEmail()
    observer.validateForm()
  }
}
