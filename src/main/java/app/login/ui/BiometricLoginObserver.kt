/*
 * Receives the biometric login result: any non-null value records the activity's end time and
 * closes the shared progress dialog, and only a User result becomes the current user and opens the
 * main screen tagged as biometric.
 */
package app.login.ui

import androidx.lifecycle.Observer
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import java.util.Calendar
import ui.progress.dialog.DialogHolder

class BiometricLoginObserver(private val activity: LoginActivity) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        // A null emission is ignored entirely, so the progress dialog stays open.
        result?.let {
            activity.endTime = Calendar.getInstance().time

            DialogHolder.dialog?.let { dialog ->
                dialog.dismiss()
                // Cleared so the holder no longer references a dismissed dialog.
                DialogHolder.dialog = null
            }

            if (it is User) {
                UserManager.currentUser = it
                activity.openMain("Biometrico")
            }
        }
    }
}
