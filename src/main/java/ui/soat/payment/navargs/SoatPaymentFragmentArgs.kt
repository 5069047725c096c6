/*
 * Rebuilds the payment screen's six arguments from a Bundle, reading the keys a sender writes
 * under the property names. fromBundle checks the keys one at a time in declaration order. It
 * throws on the first one that is missing, null, or of a type supporting neither Parcelable nor
 * Serializable. The caller gets either a fully populated object or an exception, never a partial
 * one.
 */
package ui.soat.payment.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import java.io.Serializable

data class SoatPaymentFragmentArgs(
  val user: User,
  val startDate: String,
  val soatFlowType: Int,
  val adobeTraceInfo: AdobeTraceInfo,
  val soatRenewed: Boolean,
  val soatQuoteInfo: SoatQuoteInfo
) : NavArgs {
  companion object {
    /**
     * Exposed as a static method so it can be called on the class from Java or found by
     * reflection, as the navArgs() delegate does.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SoatPaymentFragmentArgs {
      // Set before any read so that Parcelable app classes in the Bundle are unmarshalled with the
      // app's class loader rather than the system default.
      bundle.setClassLoader(SoatPaymentFragmentArgs::class.java.classLoader)
      val __user : User?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          // A value of some other type under "user" fails this cast with ClassCastException, not
          // the IllegalArgumentException used for missing or null values.
          __user = bundle.get("user") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Checks run in order, so a Bundle missing both "user" and "startDate" reports only
        // "user".
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val __startDate : String?
      if (bundle.containsKey("startDate")) {
        __startDate = bundle.getString("startDate")
        if (__startDate == null) {
          throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
      }
      val __soatFlowType : Int
      if (bundle.containsKey("soatFlowType")) {
        // containsKey only proves the key exists; if it holds a non-Int value, getInt returns 0
        // instead of throwing, so soatFlowType would read as 0.
        __soatFlowType = bundle.getInt("soatFlowType")
      } else {
        throw IllegalArgumentException("Required argument \"soatFlowType\" is missing and does not have an android:defaultValue")
      }
      val __adobeTraceInfo : AdobeTraceInfo?
      if (bundle.containsKey("adobeTraceInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AdobeTraceInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
          __adobeTraceInfo = bundle.get("adobeTraceInfo") as AdobeTraceInfo?
        } else {
          throw UnsupportedOperationException(AdobeTraceInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__adobeTraceInfo == null) {
          throw IllegalArgumentException("Argument \"adobeTraceInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adobeTraceInfo\" is missing and does not have an android:defaultValue")
      }
      val __soatRenewed : Boolean
      if (bundle.containsKey("soatRenewed")) {
        // Same rule as soatFlowType: a key present with a non-Boolean value reads as false.
        __soatRenewed = bundle.getBoolean("soatRenewed")
      } else {
        throw IllegalArgumentException("Required argument \"soatRenewed\" is missing and does not have an android:defaultValue")
      }
      val __soatQuoteInfo : SoatQuoteInfo?
      if (bundle.containsKey("soatQuoteInfo")) {
        if (Parcelable::class.java.isAssignableFrom(SoatQuoteInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SoatQuoteInfo::class.java)) {
          __soatQuoteInfo = bundle.get("soatQuoteInfo") as SoatQuoteInfo?
        } else {
          throw UnsupportedOperationException(SoatQuoteInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__soatQuoteInfo == null) {
          throw IllegalArgumentException("Argument \"soatQuoteInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"soatQuoteInfo\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all six values passed their checks; the smart casts from the null checks
      // let the nullable locals fill the non-null properties.
      return SoatPaymentFragmentArgs(__user, __startDate, __soatFlowType, __adobeTraceInfo,
          __soatRenewed, __soatQuoteInfo)
    }
  }
}
