/*
 * Checks that the repeated password matches the first one and, if so, starts account recovery for
 * the shared account with the new password.
 */
package app.forgetpassword.listeners

import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.forgetui.password.UiForgetPasswordFragment
import java.util.Calendar

class PasswordRecoveryListener(
    private val fragment: UiForgetPasswordFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        // The start time is stamped on every press, before validation, so it is set even when the
        // check fails.
        this.fragment.startTime = Calendar.getInstance().time
        var isValid = true
        this.fragment.viewModel.apply {
            val password = fragment.binding.forgetPasswordEditPassword
            val re = fragment.binding.forgetPasswordEditPasswordRepeat
            // An empty repeat fails with its message set to an empty string; a non-empty repeat
            // that differs, such as abc against abd, fails with the mismatch message.
            if (re.uiText.isEmpty()) {
                isValid = false
                re.uiErrorMessage = ""
            } else {
                if (re.uiText == password.uiText) {
                    re.uiErrorMessage = ""
                } else {
                    isValid = false
                    re.uiErrorMessage = context.getString(R.string.passwords_dont_match)
                }
            }
            if (isValid) {
                fragment.binding.forgetPasswordButton.setButtonLoading(true)
                accountRecovery(
                    fragment.mainViewModel.account,
                    password.uiText
                )
            }
        }
    }

}
