package ui.refund.personaldata

import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel
import i4.n.i

class AddressObserver(private val observer: PersonalDataViewModel) : i.a() {
  /**
   * Any address change re-runs validation of the whole form.
   */
  override fun d(sender: i, propertyId: Int) {
    observer.validateForm()
  }
}
