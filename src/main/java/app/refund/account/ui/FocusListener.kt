/*
 * When a watched view gains focus, calls hideKeyboard on the fragment's activity if attached;
 * losing focus is ignored.
 */
package app.refund.account.ui

import android.view.View
import app.assistance.sel.question.hideKeyboard

class FocusListener(private val fragment: RefundAccountFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.activity?.hideKeyboard()
        }
    }

}
