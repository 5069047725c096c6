/*
 * When run, hides the OTP message by setting the view model's messageVisibility to View.GONE.
 */
package app.ui.forgetui.otp.listeners

import android.view.View
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.ForgetOtpViewModel

class OtpHideRunnable(
    val viewModel: ForgetOtpViewModel
): Runnable {
    override fun run() {
        viewModel.messageVisibility.set(View.GONE)
    }

}
