/*
 * Rebuilds the vehicle edit screen's navigation arguments from a Bundle and requires all three
 * keys to hold non-null values. The arguments are read in turn, soatQuoteInfo, then user, then
 * journey. The first one that fails stops the parse with an exception, so later arguments are not
 * checked.
 */
package app.soat.vehicleedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import java.io.Serializable

data class VehicleEditFragmentArgs(
        val soatQuoteInfo: SoatQuoteInfo,
        val user: User,
        val journey: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleEditFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // Parcelable types.
            bundle.setClassLoader(VehicleEditFragmentArgs::class.java.classLoader)
            val __soatQuoteInfo : SoatQuoteInfo?
            if (bundle.containsKey("soatQuoteInfo")) {
                // This checks the declared type, not the stored value, so its outcome is the same
                // on every call. A value of another type under the key fails later, at the cast,
                // with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(SoatQuoteInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(SoatQuoteInfo::class.java)) {
                    __soatQuoteInfo = bundle.get("soatQuoteInfo") as SoatQuoteInfo?
                } else {
                    throw UnsupportedOperationException(SoatQuoteInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"soatQuoteInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key, and
            // both cases throw IllegalArgumentException.
            if (__soatQuoteInfo == null) {
                throw IllegalArgumentException("Argument \"soatQuoteInfo\" is marked as non-null "
                        + "but was passed a null value.")
            }
            val __user : User?
            if (bundle.containsKey("user")) {
                if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
                        Serializable::class.java.isAssignableFrom(User::class.java)) {
                    __user = bundle.get("user") as User?
                } else {
                    throw UnsupportedOperationException(User::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does " +
                        "not have an android:defaultValue")
            }
            if (__user == null) {
                throw IllegalArgumentException("Argument \"user\" is marked as non-null but was " +
                        "passed a null value.")
            }
            val __journey : String?
            if (bundle.containsKey("journey")) {
                // getString yields null both for a stored null and for a value of another type,
                // and the check below rejects both.
                __journey = bundle.getString("journey")
                if (__journey == null) {
                    throw IllegalArgumentException("Argument \"journey\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journey\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // This is reached only when all three checks passed, so every constructor argument is
            // non-null.
            return VehicleEditFragmentArgs(__soatQuoteInfo, __user, __journey)
        }
    }
}
