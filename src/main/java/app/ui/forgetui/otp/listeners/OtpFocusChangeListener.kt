/*
 * Tells UiUtils that an input has gained focus, passing the OTP fragment's activity; losing focus
 * does nothing.
 */
package app.ui.forgetui.otp.listeners

import android.view.View
import app.ui.presentation.screens.common.utils.UiUtils
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.UiForgetOtpFragment

class OtpFocusChangeListener(
    val fragment: UiForgetOtpFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // requireActivity throws if the fragment is no longer attached to an activity.
            UiUtils.onInputFocused(fragment.requireActivity())
        }
    }
}
