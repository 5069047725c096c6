/*
 * Clears the phone field on focus when it still contains the profile phone, and restores the
 * profile phone when focus leaves an empty field. Example: with profile phone 5551234, focusing
 * the field empties it, and leaving it empty sets 5551234 back.
 */
package ui.refund.personaldata

import android.view.View
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment

class PersonalDataFocusChangeListener(private val fragment: PersonalDataReviewFragment) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus && fragment.viewModel.phoneField.get()!!.contains(fragment.viewModel.profileData.phone)) {
      fragment.viewModel.phoneField.set("")
    } else if (!hasFocus && fragment.viewModel.phoneField.get() != null && fragment.viewModel.phoneField.get()!!.isEmpty()) {
      fragment.viewModel.phoneField.set(fragment.viewModel.profileData.phone)
    }
  }
}
