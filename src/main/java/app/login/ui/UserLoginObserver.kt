/*
 * Routes the app after a password login. Any non-null result records the end time, and a User
 * result becomes the current user. Offline, that user always goes to main. Online, the user goes
 * to main when their document matches the saved document number, and otherwise to biometric
 * registration. Routing then stops the sign-in button's loading and disables it.
 */
package app.login.ui

import androidx.lifecycle.Observer
import app.data.assistance.hasInternetConnection
import app.ui.util.*
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import java.util.Calendar

class UserLoginObserver(private val activity: LoginActivity) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        result?.let {
            activity.endTime = Calendar.getInstance().time
            if (it is User) {
                UserManager.currentUser = it
                if (activity.hasInternetConnection()) {
                    if (activity.loginViewModel.biometricLoading.get()) {
                        // Example: a document equal to the saved number opens main with mode
                        // Regular, while a different or unsaved document opens biometric
                        // registration for this user.
                        if (it.document == activity.loginViewModel.savedDocumentNumber.get()) {
                            activity.openMain("Regular")
                        } else {
                            activity.openBiometricRegister(it)
                        }
                    } else {
                        if (it.document == activity.loginViewModel.savedDocumentNumber.get()) {
                            activity.openMain("Regular")
                        } else {
                            activity.openBiometricRegister(it)
                        }
                    }
                } else {
                    activity.openMain("Regular")
                }
                // Runs after whichever screen was opened; a non-User result leaves the button
                // untouched.
                activity.activityLoginBinding.loginButtonSignIn.setButtonLoading(false)
                activity.activityLoginBinding.loginButtonSignIn.isEnabled = false
            }
        }
    }
}
