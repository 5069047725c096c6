/*
 * Handles a click on an account error message by branching on the ApiException code carried by the
 * error content, then dismisses the loader dialog once the branch has finished.
 */
package app.account.main

import android.content.Intent
import android.view.View
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity
import com.seldetra.seldetra_belrodex.ui.account.main.MainErrorContent
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import app.assistance.sel.question.trackAction
import app.dialog.LayoutDialog

class MainErrorClickListener(
    private val error: MainErrorContent,
    private val loader: LayoutDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast requires the stored error to be an ApiException; any other type throws here,
        // before the loader is dismissed.
        when ((error.error as ApiException).code) {
            10200 -> {
                // Code 10200 tracks the registration and also resets the question step, both
                // called while the AccountMainActivity companion is the receiver.
                with(AccountMainActivity) {
                    error.activity.trackRegistration()
                    error.activity.resetQuestionStep()
                }
            }
            // These error codes send the user back to the login screen
            10102, 10201 -> {
                trackAction(
                    category = "Registro",
                    name = null, subCategory = "Interacciones",
                    action = "Click",
                    label = "Mensaje error \u2013 Iniciar sesi\u00f3n"
                )
                error.activity.startActivity(
                Intent(error.activity, LoginActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK clears the existing task, so the login
                    // screen becomes the only activity on the back stack.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                )
                error.activity.finish()
            }
            else -> with(AccountMainActivity) { error.activity.trackRegistration() }
        }
        loader.dismiss()
    }
}
