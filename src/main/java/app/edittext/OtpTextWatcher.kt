/*
 * While the OTP view's updating flag is set, moves focus to the next cell once a character is
 * entered and to the previous cell once this cell is emptied.
 */
package app.edittext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.components.edittext.UIEditCustomOtp

class OtpTextWatcher(
    private val editText: TextInputEditText,
    private val otp: UIEditCustomOtp,
    chars: CharArray,
    private val index: Int
) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        if (otp.updating) {
            if (text.toString().isNotEmpty()) {
                // With otpLength 4, cells at index 1 to 3 move right, and index 4 keeps focus.
                if (index < otp.otpLength)
                    editText.focusSearch(View.FOCUS_RIGHT).requestFocus()
            } else {
                otp.updating = true
                // Index 1 keeps focus when emptied.
                if (index > 1)
                    editText.focusSearch(View.FOCUS_LEFT).requestFocus()
            }
        }
        otp.uiText
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
