/*
 * Resets the login screen whenever the observed value changes. It sets the login mode to new and
 * forgets the user. It passes the document and password fields to the view model's reset and
 * restores the welcome and title texts.
 */
package app.login.ui

import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity

class LoginSuccessObserver(private val activity: LoginActivity) : Observer<Boolean> {

    override fun onChanged(isLoginSuccess: Boolean?) {
        activity.loginMode = "Nuevo"
        activity.user = null
        activity.loginViewModel.resetState(
            activity.activityLoginBinding.loginTextDocument,
            activity.activityLoginBinding.loginEditPassword
        )
        activity.setWelcomeText(
            activity.getString(R.string.ui_welcome),
            activity.getString(R.string.ui_title)
        )
    }
}
