/*
 * Dialog button handler that logs a click, closes the dialog and sends the user to LoginActivity.
 * It then finishes the current activity, so that activity is not left on the back stack.
 */
package insurance.purchase.navigation

import android.content.Intent
import app.assistance.sel.question.trackEvent
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity

class LoginRedirectButtonCallback(
        private val flow: ValidateFlow,
        private val controller: LayoutDialogFragment
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(it: ProgressButton) {
        with(flow) {
            fragment.trackEvent(screenName = screenName, category = "Comprar Seguros", name = "Click",
                    label = "Si, ingresar")
            controller.dismiss()
            // requireActivity throws if the fragment is no longer attached to an activity.
            fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
            fragment.requireActivity().finish()
        }
    }
}
