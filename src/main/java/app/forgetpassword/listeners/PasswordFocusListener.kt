/*
 * Hides the soft keyboard through the fragment's activity whenever the watched view gains focus;
 * losing focus leaves the keyboard unchanged.
 */
package app.forgetpassword.listeners

import android.view.View
import app.assistance.sel.question.hideKeyboard
import com.seldetra.seldetra_belrodex.ui.forgetui.password.UiForgetPasswordFragment

class PasswordFocusListener(
    private val fragment: UiForgetPasswordFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            this.fragment.requireActivity().hideKeyboard()
        }
    }

}
