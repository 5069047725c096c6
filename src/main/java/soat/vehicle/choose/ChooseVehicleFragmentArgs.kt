/*
 * Rebuilds the vehicle chooser's arguments from a Bundle: user plates, user and journey.
 * fromBundle reads each key in turn and fails fast, throwing IllegalArgumentException when a key
 * is missing or holds null, so a constructed instance always has all three values.
 */
package soat.vehicle.choose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.soat_purchase.UserPlates
import java.io.Serializable

public data class ChooseVehicleFragmentArgs(
  public val userPlates: UserPlates,
  public val user: User,
  public val journey: String
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChooseVehicleFragmentArgs {
      // Sets the class loader so app-defined Parcelable values in the Bundle can be unmarshalled
      // on read.
      bundle.setClassLoader(ChooseVehicleFragmentArgs::class.java.getClassLoader())
      val __userPlates : UserPlates?
      if (bundle.containsKey("userPlates")) {
        // Checks the declared class, not the stored value; a class that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(UserPlates::class.java) ||
            Serializable::class.java.isAssignableFrom(UserPlates::class.java)) {
          // get returns the raw value; the cast throws ClassCastException if the key holds another
          // type.
          __userPlates = bundle.get("userPlates") as UserPlates?
        } else {
          throw UnsupportedOperationException(UserPlates::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userPlates == null) {
          throw IllegalArgumentException("""Argument "userPlates" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userPlates\" is missing and does not have an android:defaultValue")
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
        if (__user == null) {
          throw IllegalArgumentException("""Argument "user" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val __journey : String?
      if (bundle.containsKey("journey")) {
        // getString yields null both for a stored null and for a non-String value, so either case
        // ends in the null error below.
        __journey = bundle.getString("journey")
        if (__journey == null) {
          throw IllegalArgumentException("""Argument "journey" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journey\" is missing and does not have an android:defaultValue")
      }
      return ChooseVehicleFragmentArgs(__userPlates, __user, __journey)
    }
  }
}
