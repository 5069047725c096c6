/*
 * Passes the field's text to the layout's uiEditCustomListener on every change; the before and
 * after callbacks are empty.
 */
package app.edittext

import android.text.Editable
import android.text.TextWatcher
import com.seldetra.components.edittext.UIEditCustomLayout

class LayoutTextWatcher(private val layout: UIEditCustomLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * A null s reaches the listener as the string "null", because that is what Kotlin's toString
     * gives for a null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The screen's listener gets every change of the text.
        layout.uiEditCustomListener.invoke(s.toString())
    }
}
