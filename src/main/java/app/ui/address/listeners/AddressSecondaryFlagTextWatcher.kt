/*
 * On an edit made while the activity's isSaving and isPhoneValid are both true, empties the view
 * model's phoneText and marks the phone as invalid through setValidity. Other edits are ignored,
 * and the typed text is never read.
 */
package app.ui.address.listeners

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity

/** watcher for text changed. */
internal class AddressSecondaryFlagTextWatcher(private val mActivity: InformationAddressActivity) :
    TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(editable: Editable?) {
    if (mActivity.isSaving && mActivity.isPhoneValid) {
      mActivity.viewModel.phoneText.set("")
      // first argument keeps its default value
      mActivity.setValidity(phoneValid = false)
    }
  }
}
