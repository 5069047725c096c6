/*
 * Submits the typed OTP: the submit button switches to loading, then the view model validates the
 * input's text for the account held by the main view model.
 */
package app.ui.forgetui.otp.listeners

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.UiForgetOtpFragment
import app.ui.button.OnProgressButtonListener

class OtpValidateButtonListener(
    val fragment: UiForgetOtpFragment
): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.binding.submitButton.setButtonLoading(true)
        val viewModel = fragment.viewModel
        val account = fragment.mainViewModel.account
        val uiText = fragment.binding.otpInput.uiText
        viewModel.executeWithoutDispatcher { viewModel.validateOtp(account, uiText) }

    }
}
