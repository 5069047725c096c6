package vellerex.fractionalpay

import android.text.Editable
import android.text.TextWatcher

/**
 * Watcher of the contact e-mail field: a new text clears the e-mail error, and the continue
 * button is enabled while an e-mail is entered, as when the user's e-mail fills the field.
 */
class EmailTextWatcher(private val fragment: FractionalPayFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        with(fragment.viewModel) {
            emailError.set("")
            loading6.set(editable.toString().isNotEmpty())
        }
    }
}
