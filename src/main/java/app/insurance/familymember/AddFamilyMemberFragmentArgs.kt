/*
 * Rebuilds the add-family-member screen's arguments from a Bundle, reading the same "formData" and
 * "isAuthenticated" keys that a navigation action writes. fromBundle requires both keys and throws
 * IllegalArgumentException when either is missing or formData is null. It throws
 * UnsupportedOperationException when QuoteFormData is neither Parcelable nor Serializable.
 */
package app.insurance.familymember

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class AddFamilyMemberFragmentArgs(
  val formData: QuoteFormData,
  val isAuthenticated: Boolean
) :
    NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddFamilyMemberFragmentArgs {
      // The app's class loader is set before any value is read so the Bundle can rebuild app
      // classes such as QuoteFormData.
      bundle.setClassLoader(AddFamilyMemberFragmentArgs::class.java.classLoader)
      val __formData : QuoteFormData?
      if (bundle.containsKey("formData")) {
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) ||
            Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
          __formData = bundle.get("formData") as QuoteFormData?
        } else {
          throw UnsupportedOperationException(QuoteFormData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__formData == null) {
          throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
      }
      val __isAuthenticated : Boolean
      if (bundle.containsKey("isAuthenticated")) {
        // The presence check is needed because getBoolean returns false for a missing key, which
        // would hide an absent argument.
        __isAuthenticated = bundle.getBoolean("isAuthenticated")
      } else {
        throw IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue")
      }
      return AddFamilyMemberFragmentArgs(__formData, __isAuthenticated)
    }
  }
}
