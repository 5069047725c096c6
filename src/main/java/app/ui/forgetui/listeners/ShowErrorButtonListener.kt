package app.ui.forgetui.listeners

import android.app.Activity
import android.content.Intent
import com.seldetra.components.button.ProgressButton
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

/**
 * Sends the user to a screen chosen by the code of the ApiException in error, after an
 * error dialog button press.
 */
class ShowErrorButtonListener(
    val activity: Activity,
    val error: Throwable,
    val loader: LayoutDialog
): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Any exception other than ApiException gives null here and falls to the else branch.
        val apiError = error as? ApiException
        // The API error code decides which screen the user is sent to
        when (apiError?.code) {
            10201, 10216 -> {
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to the
                // failed screen.
                activity.startActivity(Intent(activity, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                activity.finish()
            }
            10102 -> {
                activity.startActivity(Intent(activity, AccountMainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                activity.finish()
            }
            else -> {
                loader.dismiss()
            }
        }
        // Runs after every branch, so the dialog is also dismissed after navigating away.
        loader.dismiss()
    }
}
