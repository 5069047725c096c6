/*
 * Holds the five arguments of the SOAT quote screen and converts them to and from a Bundle.
 * toBundle writes each value under its property name, choosing putParcelable or putSerializable
 * for the three object types by their class. fromBundle reads the same keys back and rebuilds the
 * object. Every argument is required and non-null, so fromBundle throws IllegalArgumentException
 * for the first one, in declaration order, that is missing or null. Both methods must keep
 * identical key names for a round trip to work.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.User
import com.seldetra.entities.soat.VehicleSoat
import androidx.navigation.NavArgs

data class SoatQuoteFragmentArgs(
    val vehicleSoat: VehicleSoat,
    val soatQuote: SoatQuote,
    val user: User,
    val soatFlowType: Int,
    val journey: String
) : NavArgs {

    /**
     * Returns a new Bundle on each call; a class implementing neither interface makes it throw
     * before returning, so the caller gets either a complete Bundle or none.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VehicleSoat::class.java)) {
            result.putParcelable("vehicleSoat", this.vehicleSoat as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(VehicleSoat::class.java)) {
            result.putSerializable("vehicleSoat", this.vehicleSoat as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(
                (
                    VehicleSoat::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
            )
        }
        if (Parcelable::class.java.isAssignableFrom(SoatQuote::class.java)) {
            result.putParcelable("soatQuote", this.soatQuote as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(SoatQuote::class.java)) {
            result.putSerializable("soatQuote", this.soatQuote as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(
                (
                    SoatQuote::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
            )
        }
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("user", this.user as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(
                (
                    User::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
            )
        }
        // soatFlowType has no range check or default here; any Int, including 0, is written as is.
        result.putInt("soatFlowType", this.soatFlowType)
        result.putString("journey", this.journey)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod", "EXPECTED_LOWER_BOUND")
    companion object {

        /**
         * Reads in a fixed order: vehicleSoat, soatQuote, user, soatFlowType, journey. For each
         * object it checks presence, then type support, then null, so a Bundle lacking both user
         * and journey reports only user.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoatQuoteFragmentArgs {
            // The class loader is set before any read so that Parcelable app classes stored in the
            // Bundle can be unmarshalled when first accessed.
            bundle.setClassLoader(SoatQuoteFragmentArgs::class.java.classLoader)
            val __vehicleSoat: VehicleSoat?
            if (bundle.containsKey("vehicleSoat")) {
                // This test is on the declared type, so it passes or fails the same way for every
                // Bundle; it never inspects the stored value.
                if (Parcelable::class.java.isAssignableFrom(VehicleSoat::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(VehicleSoat::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null passes here and is caught
                    // by the check below; a value of another class throws ClassCastException
                    // instead.
                    __vehicleSoat =
                        bundle.get("vehicleSoat") as VehicleSoat?
                } else {
                    throw UnsupportedOperationException(
                        (
                            VehicleSoat::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                            )
                    )
                }
                // A key present with a null value gets a different message than an absent key, so
                // the two cases can be told apart.
                if (__vehicleSoat == null) {
                    throw IllegalArgumentException("Argument \"vehicleSoat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleSoat\" is missing and does not have an android:defaultValue")
            }
            val __soatQuote: SoatQuote?
            if (bundle.containsKey("soatQuote")) {
                if (Parcelable::class.java.isAssignableFrom(SoatQuote::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(SoatQuote::class.java)
                ) {
                    __soatQuote = bundle.get("soatQuote") as SoatQuote?
                } else {
                    throw UnsupportedOperationException(
                        (
                            SoatQuote::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                            )
                    )
                }
                if (__soatQuote == null) {
                    throw IllegalArgumentException("Argument \"soatQuote\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"soatQuote\" is missing and does not have an android:defaultValue")
            }
            val __user: User?
            if (bundle.containsKey("user")) {
                if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(User::class.java)
                ) {
                    __user = bundle.get("user") as User?
                } else {
                    throw UnsupportedOperationException(
                        (
                            User::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                            )
                    )
                }
                if (__user == null) {
                    throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            val __soatFlowType: Int
            if (bundle.containsKey("soatFlowType")) {
                // getInt returns 0 when the stored value is not an Int, so a wrongly typed
                // soatFlowType arrives as 0 instead of failing.
                __soatFlowType = bundle.getInt("soatFlowType")
            } else {
                throw IllegalArgumentException("Required argument \"soatFlowType\" is missing and does not have an android:defaultValue")
            }
            val __journey: String?
            if (bundle.containsKey("journey")) {
                // getString returns null both for a stored null and for a value of another type,
                // and both cases end in the exception below.
                __journey = bundle.getString("journey")
                if (__journey == null) {
                    throw IllegalArgumentException("Argument \"journey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journey\" is missing and does not have an android:defaultValue")
            }
            // By this point all five locals are known to be non-null, so Kotlin smart-casts them
            // to the constructor's non-null types.
            return SoatQuoteFragmentArgs(
                __vehicleSoat, __soatQuote, __user, __soatFlowType,
                __journey
            )
        }
    }
}
