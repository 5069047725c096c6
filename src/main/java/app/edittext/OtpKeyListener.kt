/*
 * For one OTP cell, hides the keyboard on Enter, then reports every key code to the OTP view's
 * uiEditOtpKeyListener; returning false lets the field still handle the key.
 */
package app.edittext

import android.view.KeyEvent
import android.view.View
import app.res.ids.hideKeyboardFrom
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.components.edittext.UIEditCustomOtp

class OtpKeyListener(
    private val editText: TextInputEditText,
    private val otp: UIEditCustomOtp,
    chars: CharArray,
    index: Int
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            editText.context.hideKeyboardFrom(view)
        }
        otp.uiEditOtpKeyListener(keyCode)
        return false
    }
}
