/*
 * Rebuilds the registration screen's arguments, the quote form and the authentication flag, from a
 * Bundle. Both keys are required and are checked in order, so a bundle that lacks both reports the
 * missing form first. Each failure throws IllegalArgumentException with the name of the argument.
 */
package app.insurance.registration.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class CompleteRegistrationFragmentArgs(
        val formData: QuoteFormData,
        val isAuthenticated: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteRegistrationFragmentArgs {
            // The loader must be set before bundle.get so that the bundle can resolve the app's
            // QuoteFormData class while unparcelling.
            bundle.classLoader = CompleteRegistrationFragmentArgs::class.java.classLoader
            val __formData : QuoteFormData?
            if (bundle.containsKey("formData")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    __formData = bundle.get("formData") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null passes the containsKey check, so this
                // separate test is what keeps formData non-null.
                if (__formData == null) {
                    throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            // getBoolean would silently return false for an absent key; checking containsKey first
            // turns a missing flag into an error instead of treating the user as unauthenticated.
            if (bundle.containsKey("isAuthenticated")) {
                val __isAuthenticated : Boolean
                __isAuthenticated = bundle.getBoolean("isAuthenticated")
                return CompleteRegistrationFragmentArgs(__formData, __isAuthenticated)
            } else {
                throw IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
