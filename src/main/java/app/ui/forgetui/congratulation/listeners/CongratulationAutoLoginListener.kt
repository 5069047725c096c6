/*
 * Reacts to the congratulation screen's progress button by showing the activity's action button as
 * loading and asking the activity's view model to auto-login its account.
 */
package app.ui.forgetui.congratulation.listeners

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.ForgetCongratulationActivity
import app.ui.button.OnProgressButtonListener

class CongratulationAutoLoginListener(
    val activity: ForgetCongratulationActivity,
): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        activity.forgetCongratulationBinding.actionButton.setButtonLoading(true)
        val viewModel = activity.viewModel
        val account = activity.account
        // The account is read once, when the button is pressed.
        viewModel.executeWithoutDispatcher { viewModel.autoLogin(account) }
    }

}
