/*
 * Handles a click on a verification error message: ApiException code 10102 leads to login, any
 * other code only records a registration error, and the loader is dismissed either way.
 */
package app.account.verify

import android.content.Intent
import android.view.View
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity
import com.seldetra.seldetra_belrodex.ui.account.validate.VerifyErrorContent
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import app.assistance.sel.question.trackAction
import app.dialog.LayoutDialog

class VerifyErrorClickListener(
    private val error: VerifyErrorContent,
    private val loader: LayoutDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Error code 10102 sends the user back to the login screen
        if ((error.error as ApiException).code != 10102) {
            error.activity.trackRegistrationError()
        } else {
            trackAction(
                category = "Registro",
                name = null, subCategory = "Interacciones",
                action = "Click",
                label = "Mensaje error \u2013 Iniciar sesi\u00f3n"
            )
            // Unlike the main-screen handler, no task flags are set here, so finishing this
            // activity leaves any earlier activities on the stack.
            error.activity.startActivity(Intent(error.activity, LoginActivity::class.java))
            error.activity.finish()
        }
        loader.dismiss()
    }
}
