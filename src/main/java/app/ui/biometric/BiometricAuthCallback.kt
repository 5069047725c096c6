/*
 * When biometric authentication succeeds, reads the user, origin screen name and login mode from
 * the registering activity and starts the terms screen, passing them as intent extras. The failure
 * and error callbacks are not overridden, so they keep the base class's empty behaviour.
 */
package app.ui.biometric

import android.content.Intent
import androidx.biometric.BiometricPrompt
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.biometric.BiometricRegisterActivity
import com.seldetra.seldetra_belrodex.ui.biometric.BiometricTermsActivity

class BiometricAuthCallback(private val activity: BiometricRegisterActivity) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        with(activity) {
            val user: User =
                this.user
            val fromActivityName: String =
                this.fromActivityName
            val loginMode: String =
                this.loginMode
            // The three values are read from the activity only at the moment of success, so the
            // terms screen receives whatever the activity holds then.
            activity.startActivity(Intent(activity, BiometricTermsActivity::class.java).apply {
                putExtra(
                    "fromActivityName",
                    fromActivityName
                )
                // The User object can only be put in an intent if it is Parcelable or
                // Serializable.
                putExtra("payload", user)
                putExtra("loginMode", loginMode)
            })
        }
    }
}
