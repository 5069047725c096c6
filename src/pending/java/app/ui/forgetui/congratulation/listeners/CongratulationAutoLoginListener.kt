package app.ui.forgetui.congratulation.listeners

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.ForgetCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.`ForgetCongratulationViewModel$autoLogin$1`
import app.ui.button.OnProgressButtonListener

class CongratulationAutoLoginListener(
    val activity: ForgetCongratulationActivity,
): OnProgressButtonListener {
    override fun onProgressButtonClicked(it: ProgressButton) {
        // The loading state is set before the request starts; this listener never clears it.
        ForgetCongratulationActivity.bindingOf(activity).loginButton.setButtonLoading(true)
        val viewModel = activity.viewModel
        // account is read at click time, so each click uses the current value.
        val account = activity.account
        viewModel.executeSuspend(`ForgetCongratulationViewModel$autoLogin$1`(viewModel, account, null))
    }

}
