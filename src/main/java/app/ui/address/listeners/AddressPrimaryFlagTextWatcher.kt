/*
 * Resets the email state on an edit, but only while the activity reports both isLoadingShown and
 * isEmailValid. In that case emailText is emptied and setValidity(false) is called; otherwise the
 * edit changes nothing.
 */
package app.ui.address.listeners

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity

/** watcher for text changed. */
internal class AddressPrimaryFlagTextWatcher(private val mActivity: InformationAddressActivity) :
    TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(editable: Editable?) {
    if (mActivity.isLoadingShown && mActivity.isEmailValid) {
      // The edited text itself is never read; only the fact that an edit happened matters.
      mActivity.viewModel.emailText.set("")
      mActivity.setValidity(false)
    }
  }
}
