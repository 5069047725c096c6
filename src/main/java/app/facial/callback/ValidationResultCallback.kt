/*
 * Handles an activity result from the facial flow. On RESULT_OK it reads the token extra stored
 * under the validator's key, wraps it in a LivenessToken and launches validateReniec in the
 * validator's scope. Any other result code invokes the optional cancel callback.
 */
package app.facial.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.facial.model.LivenessToken
import com.seldetra.biometric.component.FacialValidator
import kotlinx.coroutines.launch

class ValidationResultCallback<O>(
    private val validator: FacialValidator
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // This cast throws ClassCastException when O is not ActivityResult.
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            val token = data?.getStringExtra(validator.livenessTokenKey)
            // When the data or the extra is missing, nothing happens: neither the error callback
            // nor the cancel callback fires.
            if (token != null) {
                val livenessToken = LivenessToken(token)
                try {
                    validator.scope?.launch {
                        validator.validateReniec(livenessToken)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    validator.mOnError.invoke(e)
                }
            }
        } else {
            validator.onCancel?.invoke()
        }
    }
}
