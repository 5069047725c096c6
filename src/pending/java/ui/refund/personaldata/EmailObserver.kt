package ui.refund.personaldata

import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel
import i4.n.i

class EmailObserver(private val observer: PersonalDataViewModel) : i.a() {
  override fun d(sender: i, propertyId: Int) {
    // The field check runs before the form check on every email change.
    observer.validateEmail()
    observer.validateForm()
  }
}
