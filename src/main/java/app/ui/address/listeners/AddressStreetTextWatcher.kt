/*
 * Copies each edited value into the view model's referenceText and then recomputes whether saving
 * is enabled. Unlike the watchers that write emailText and phoneText, it clears no error field.
 */
package app.ui.address.listeners

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity

/**
 * watcher for text changed.
 */
internal class AddressStreetTextWatcher(
    private val mActivity: InformationAddressActivity)
    :
    TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        with(mActivity.viewModel) {
            referenceText.set(editable.toString())
            // Runs after the set, so the recomputation happens with the new referenceText already
            // stored.
            updateSaveEnabled()
        }
    }
}
