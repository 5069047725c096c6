/*
 * Handles the biometric prompt outcome for ManagementBiometricActivity. Every error turns the
 * management switch back off. A lockout error also records an analytics event tagged with the
 * Perfil journey and shows a dialog with the "tried" title and description. A success opens
 * BiometricTermsActivity, passing along the activity's user and login mode.
 */
package app.config.biometric

import android.content.Intent
import androidx.biometric.BiometricPrompt
import app.assistance.sel.question.showAlertDialog
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.pairsToMap
import app.assistance.sel.question.trackEvent
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.biometric.BiometricTermsActivity
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity

class BiometricAuthCallback(private val activity: ManagementBiometricActivity) : BiometricPrompt.AuthenticationCallback() {
  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    activity.binding.managementSwitchEnabled.apply {
      isChecked = false
    }
    // Only ERROR_LOCKOUT, raised after too many failed attempts, gets the event and dialog;
    // cancellations and other errors only reset the switch.
    if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
      trackEvent(
          "ErrorDatosBiometricos",
          "Datos biometricos incorrectos",
          null, null, null, mapOf("app.journey.name" to "Perfil"),
      )
      // Both dialog actions share the empty lambda, so dismissing it changes nothing else.
      activity.showDialog(
          activity.getString(R.string.biometric_popup_tried_title),
          activity.getString(R.string.biometric_popup_tried_description),
          R.string.okay,
          R.string.not_now,
          false,
          { }
      )
    }
  }

  /**
   * onAuthenticationFailed is not overridden, so single rejected attempts reach this class only
   * when they end in an error.
   */
  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    val intent = Intent(activity, BiometricTermsActivity::class.java).apply {
      // The origin screen travels as its fully qualified class name string.
      putExtra("fromActivityName", ManagementBiometricActivity::class.java.name)
      putExtra("payload", activity.user)
      putExtra("loginMode", activity.loginMode)
    }
    activity.startActivity(intent)
  }
}
