/*
 * Converts the vehicle registration screen's navigation arguments to and from a Bundle under the
 * keys user, vehicleInsurance, journey and vehicleFlowType. toBundle and fromBundle must use the
 * same keys and types for a round trip to work. All four keys are required on read. Only
 * vehicleInsurance may hold null; user and journey reject null values.
 */
package app.soat.vehicleregister

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import java.io.Serializable

data class VehicleRegistrationFragmentArgs(
        val user: User,
        val vehicleInsurance: VehicleInsurancePlate?,
        val journey: String,
        val vehicleFlowType: Int
) : NavArgs {

    // Here we provide a utility function to parse the safe arguments back into a plain [Bundle] for
    // navigation.
    fun toBundle(): Bundle {
        // Every key is written, including vehicleInsurance when it is null, so the result passes
        // fromBundle's checks that each key is present.
        val result = Bundle()
        when {
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // Parcelable. The branch depends only on the declared class and is the same on every
            // call.
            Parcelable::class.java.isAssignableFrom(User::class.java) -> result.putParcelable("user", this.user as Parcelable)
            Serializable::class.java.isAssignableFrom(User::class.java) -> result.putSerializable("user", this.user as Serializable)
            else -> throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            // The nullable cast lets a null plate be stored as a null value under the key instead
            // of leaving the key out.
            Parcelable::class.java.isAssignableFrom(VehicleInsurancePlate::class.java) -> result.putParcelable("vehicleInsurance", this.vehicleInsurance as Parcelable?)
            Serializable::class.java.isAssignableFrom(VehicleInsurancePlate::class.java) -> result.putSerializable("vehicleInsurance", this.vehicleInsurance as Serializable?)
            else -> throw UnsupportedOperationException(VehicleInsurancePlate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // journey is non-null here, so fromBundle's null check on it passes.
        result.putString("journey", this.journey)
        result.putInt("vehicleFlowType", this.vehicleFlowType)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleRegistrationFragmentArgs {
            // This is set before reading so the app's own Parcelable types can be unmarshalled.
            bundle.setClassLoader(VehicleRegistrationFragmentArgs::class.java.classLoader)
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
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            // For user, a present key holding null is rejected, unlike vehicleInsurance below,
            // which accepts null.
            if (__user == null) {
                throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            }
            val __vehicleInsurance : VehicleInsurancePlate?
            if (bundle.containsKey("vehicleInsurance")) {
                if (Parcelable::class.java.isAssignableFrom(VehicleInsurancePlate::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleInsurancePlate::class.java)) {
                    // No null check follows, so a stored null passes through as a null plate; the
                    // key itself must still exist.
                    __vehicleInsurance = bundle.get("vehicleInsurance") as VehicleInsurancePlate?
                } else {
                    throw UnsupportedOperationException(VehicleInsurancePlate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is still an error even though the value may be null, so callers
                // must put the key explicitly.
                throw IllegalArgumentException("Required argument \"vehicleInsurance\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __journey : String?
            if (bundle.containsKey("journey")) {
                __journey = bundle.getString("journey")
                if (__journey == null) {
                    throw IllegalArgumentException("Argument \"journey\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journey\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __vehicleFlowType : Int
            if (bundle.containsKey("vehicleFlowType")) {
                // The key check is needed because getInt returns 0 for a missing key, and that
                // would look the same as a real flow type of 0.
                __vehicleFlowType = bundle.getInt("vehicleFlowType")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleFlowType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return VehicleRegistrationFragmentArgs(__user, __vehicleInsurance, __journey, __vehicleFlowType)
        }
    }
}
