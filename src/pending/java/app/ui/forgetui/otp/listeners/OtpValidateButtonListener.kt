package app.ui.forgetui.otp.listeners

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.`ForgetOtpViewModel$validateOtp$1`
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.UiForgetOtpFragment
import app.ui.button.OnProgressButtonListener

class OtpValidateButtonListener(
    val fragment: UiForgetOtpFragment
): OnProgressButtonListener {
    override fun onProgressButtonClicked(it: ProgressButton) {
        // The loading state is set before the request starts; this listener never clears it.
        UiForgetOtpFragment.bindingOf(fragment).validateButton.setButtonLoading(true)
        val viewModel = fragment.viewModel
        val account = fragment.mainViewModel.account
        // The OTP text is read at click time and passed as is; no length or emptiness check
        // happens here.
        val uiText = UiForgetOtpFragment.bindingOf(fragment).otpInput.uiText
        viewModel.executeSuspend(`ForgetOtpViewModel$validateOtp$1`(viewModel, account, uiText, null))

    }
}
