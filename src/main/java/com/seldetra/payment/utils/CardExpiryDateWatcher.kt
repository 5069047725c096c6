package com.seldetra.payment.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a card expiry field in the "MM/YY" form the card validation reads: digits only, a slash
 * after the two month digits, four digits at most. Deleting back over the slash removes it.
 */
class CardExpiryDateWatcher(private val editText: EditText) : TextWatcher {

    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val digits = text.filter { it.isDigit() }.take(4)
        val formatted = if (digits.length > 2 || (digits.length == 2 && !deleting)) {
            digits.substring(0, 2) + "/" + digits.substring(2)
        } else {
            digits
        }
        if (formatted != text) {
            // Written without this watcher, so the new text does not come back through it.
            editText.removeTextChangedListener(this)
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            editText.addTextChangedListener(this)
        }
    }
}
