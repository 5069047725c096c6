package app.common.ui.feature.account.password

import android.content.Intent
import app.assistance.sel.question.closeAll
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.account.password.ShowErrorDialogAction
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity

/**
 * Accept of the password step's API error dialog: code 10102 (the account exists) goes to login,
 * any other code closes the registration flow.
 */
class ErrorAcceptClick(
    private val action: ShowErrorDialogAction,
    private val dialog: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        dialog.dismiss()
        val activity = action.fragment.requireActivity()
        if ((action.error as ApiException).code == 10102) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        } else {
            closeAll(activity)
        }
    }
}
