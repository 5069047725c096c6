/*
 * Handles an error dialog's progress button on the congratulation screen by sending the user to
 * LoginActivity, closing the congratulation activity, and only then closing the dialog.
 */
package app.ui.forgetui.congratulation.listeners

import android.content.Intent
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.ForgetCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener

class CongratulationErrorButtonListener (
    val errorHandler: ForgetCongratulationActivity,
    val loader: LayoutDialog
): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        errorHandler.apply {
            // No flags are set on this Intent; the current activity is closed by the finish call
            // instead.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        loader.dismiss()
    }
}
