/*
 * On a ProgressButton click, records a login tracking event, opens LoginActivity from the error's
 * activity, finishes that activity and then dismisses the loader dialog.
 */
package app.account.congratulation

import android.content.Intent
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.account.congratulation.CongratulationErrorContent
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import app.assistance.sel.question.trackAction
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class LoginRedirectListener(
    private val error: CongratulationErrorContent,
    private val loader: LayoutDialog
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        trackAction(
            category = "Registro",
            name = null, subCategory = "Interacciones",
            action = "Click",
            label = "Mensaje error \u2013 Iniciar sesi\u00f3n"
        )
        error.activity.startActivity(Intent(error.activity, LoginActivity::class.java))
        // Finishing the error's activity removes it from the back stack, so leaving the login
        // screen does not return to it.
        error.activity.finish()
        loader.dismiss()
    }
}
