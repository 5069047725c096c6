/*
 * Keeps the address form's view model in step with one input field. After each edit, the text is
 * copied into emailText, emailError is cleared and the save state is recomputed. The two earlier
 * callbacks do nothing.
 */
package app.ui.address.listeners

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity

/**
 * watcher for text changed.
 */
class AddressCityTextWatcher(
    val mActivity: InformationAddressActivity) :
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

    /**
     * A null editable is stored as the text "null", because Kotlin's toString accepts a null
     * receiver.
     */
    override fun afterTextChanged(editable: Editable?) {
        with(mActivity.viewModel) {
            emailText.set(editable.toString())
            emailError.set("")
            updateSaveEnabled()
        }
    }
}
