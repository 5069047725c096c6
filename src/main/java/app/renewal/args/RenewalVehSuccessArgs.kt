/*
 * Holds the required plate navigation argument. fromBundle sets the bundle's class loader before
 * it reads that argument back out of a Bundle.
 */
package app.renewal.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenewalVehSuccessArgs(
    val plate: String
): NavArgs {

    override fun toString(): String = "RenewalVehSuccessFragmentArgs(plate=$plate)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewalVehSuccessArgs {
            bundle.classLoader = RenewalVehSuccessArgs::class.java.classLoader
            // A missing key and a null value each throw IllegalArgumentException, and any other
            // string is accepted as is.
            return if(bundle.containsKey("plate")) {
                val plate = bundle.getString("plate") ?: throw IllegalArgumentException("Argument \"plate\" is marked as non-null but was passed a null value.")
                RenewalVehSuccessArgs(plate)
            } else {
                throw IllegalArgumentException("Required argument \"plate\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
