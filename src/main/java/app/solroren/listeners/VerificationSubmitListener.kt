/*
 * Starts one-time code generation for the shared account after putting the continue button into
 * loading.
 */
package app.solroren.listeners

import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.UiSolroRenFragment

class VerificationSubmitListener(
    private val fragment: UiSolroRenFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        this.fragment.binding.continueButton.setButtonLoading(true)
        // An active account picks SMS as the verification type and any other account picks Correo,
        // and the choice is recorded on the fragment.
        fragment.setVerificationType(if (this.fragment.mainViewModel.account.active) "SMS" else "Correo")
        this.fragment.viewModel.apply {
            executeWithoutDispatcher {
                generateOtp(
                    this@VerificationSubmitListener.fragment.mainViewModel.account
                )
            }
        }
    }

}
