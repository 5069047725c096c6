/*
 * Rebuilds the renewal fragment's arguments from a Bundle, requiring an Int under "SoatPrice" and
 * a non-null User under "user". A missing key or a null user throws IllegalArgumentException, and
 * there are no default values.
 */
package app.payment.renewal.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.User
import java.io.Serializable

data class PaymentAutoRenewalFragmentArgs(
        val SoatPrice: Int,
        val user: User
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentAutoRenewalFragmentArgs {
            // The class loader is set before any read so the User object can be restored from the
            // bundle.
            bundle.classLoader = PaymentAutoRenewalFragmentArgs::class.java.classLoader
            val __SoatPrice: Int
            if (bundle.containsKey("SoatPrice")) {
                // getInt runs only after the key check, because for an absent key it would quietly
                // return 0.
                __SoatPrice = bundle.getInt("SoatPrice")
            } else {
                throw IllegalArgumentException("Required argument \"SoatPrice\" is missing and does not have an android:defaultValue")
            }
            val __user : User?
            if (bundle.containsKey("user")) {
                // This check runs on the class itself, so a User type that is neither Parcelable
                // nor Serializable throws UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(User::class.java) || Serializable::class.java.isAssignableFrom(User::class.java)) {
                    __user = bundle.get("user") as User?
                } else {
                    throw UnsupportedOperationException(User::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, with its own message.
                if (__user == null) {
                    throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue") }
            return PaymentAutoRenewalFragmentArgs(__SoatPrice, __user)
        }
    }
}
