/*
 * Rebuilds the welcome screen's planName and journey from a Bundle. Both are required non-null
 * strings: fromBundle checks each key with containsKey, reads it with getString, and throws
 * IllegalArgumentException if the key is absent or maps to null. A returned instance therefore
 * always holds two strings.
 */
package app.ui.quote.directions

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    val planName: String,
    val journey: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            bundle.setClassLoader(WelcomeFragmentArgs::class.java.classLoader)
            val __planName : String?
            if (bundle.containsKey("planName")) {
                // getString returns null both for a missing key and for a stored null, so
                // containsKey is tested first to tell the cases apart. A present key holding null
                // gets the "marked as non-null" message, and an absent key gets the "Required
                // argument" message.
                __planName = bundle.getString("planName")
                if (__planName == null) {
                    throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
            }
            // Checked only after planName succeeds, so when both keys are missing the exception
            // names planName.
            val __journey : String?
            if (bundle.containsKey("journey")) {
                __journey = bundle.getString("journey")
                if (__journey == null) {
                    throw IllegalArgumentException("Argument \"journey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journey\" is missing and does not have an android:defaultValue")
            }
            return WelcomeFragmentArgs(__planName, __journey)
        }
    }
}
