/*
 * Biometric prompt callback for the login screen. For errors, only code 7 is handled: it records a
 * tracked error and shows an explanatory dialog, and every other error code is ignored. On success
 * it records the start time and shows a full-screen progress dialog kept in the shared holder. It
 * then runs the fingerprint login for the document typed in the login field, and hands the result
 * to BiometricLoginObserver, which closes that dialog.
 */
package app.login.ui

import androidx.biometric.BiometricPrompt
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import java.util.Calendar
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackError
import app.ui.util.*
import app.assistance.sel.question.trackEvent
import ui.progress.dialog.DialogHolder
import ui.progress.dialog.FullScreenProgressDialog

class FingerprintAuthCallback(private val activity: LoginActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (errorCode == 7) { // Too many failed attempts. Account locked.
            trackError(
                code = "ErrorDatosBiometricos",
                message = "Datos biometricos incorrectos",
                data = mapOf("app.journey.name" to "Login")
            )

            activity.showDialog(
                title = activity.getString(R.string.biometric_popup_tried_title),
                content = activity.getString(R.string.biometric_popup_tried_description),
                actionPositive = R.string.okay,
                actionNegative = R.string.not_now
            )
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.startTime = Calendar.getInstance().time
        // Kept in DialogHolder so BiometricLoginObserver, a separate object, can reach and dismiss
        // it when the result arrives.
        DialogHolder.dialog = FullScreenProgressDialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
        DialogHolder.dialog?.show()
        // Observing with the activity as lifecycle owner means results are only delivered while
        // the activity is active.
        activity.loginViewModel.executeLiveData { activity.loginViewModel.loginFinger(activity.activityLoginBinding.loginTextDocument.uiText) }
            .observe(activity, BiometricLoginObserver(activity))

    }
}
