/*
 * Rebuilds the affiliate-card screen's plate argument from the Bundle written by
 * ToAffiliateCardAction. Both sides use the "plate" key.
 */
package app.renewal.args

import android.os.Bundle
import androidx.navigation.NavArgs

class VehAffiliateCardArgs(val plate: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehAffiliateCardArgs {
            // Sets the class loader before any read, so that values in the bundle can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(VehAffiliateCardArgs::class.java.classLoader)
            val __plate : String?
            if (bundle.containsKey("plate")) {
                __plate = bundle.getString("plate")
                if (__plate == null) {
                    throw IllegalArgumentException("Argument \"plate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plate\" is missing and does not have an android:defaultValue")
            }
            return VehAffiliateCardArgs(__plate)
        }
    }

    /**
     * Equality and hashing rest on plate alone, so two args objects read from bundles with the
     * same plate are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehAffiliateCardArgs) return false

        if (plate != other.plate) return false

        return true
    }

    override fun hashCode(): Int {
        return plate.hashCode()
    }

    override fun toString(): String {
        return "RenewalVehAffiliateCardFragmentArgs(plate=$plate)"
    }
}
