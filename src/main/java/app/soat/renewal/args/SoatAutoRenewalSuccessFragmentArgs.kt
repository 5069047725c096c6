/*
 * Rebuilds the success screen's arguments from a Bundle, requiring non-null Strings under
 * "userName" and "userEmail". The keys are checked in that order, so a bundle missing both reports
 * userName first, and any failure throws IllegalArgumentException.
 */
package app.soat.renewal.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class SoatAutoRenewalSuccessFragmentArgs(
        val userName: String,
        val userEmail: String
) : NavArgs{

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): SoatAutoRenewalSuccessFragmentArgs {
                        // The class loader is set before reading, as in the other argument parser.
                        bundle.classLoader = SoatAutoRenewalSuccessFragmentArgs::class.java.classLoader
                        val __userName : String?
                        if (bundle.containsKey("userName")) {
                                __userName = bundle.getString("userName")
                                // A key that is present but mapped to null gets a different
                                // message from an absent key, which tells the two failures apart.
                                if (__userName == null) {
                                        throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue") }
                        val __userEmail : String?
                        if (bundle.containsKey("userEmail")) {
                                __userEmail = bundle.getString("userEmail")
                                if (__userEmail == null) {
                                        throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue") }
                        // Both values are non-null here because every other path has already
                        // thrown.
                        return SoatAutoRenewalSuccessFragmentArgs(__userName, __userEmail)
                }
        }
}
