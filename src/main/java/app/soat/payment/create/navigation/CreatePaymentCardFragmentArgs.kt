/*
 * Rebuilds the card-entry screen's seven arguments from a Bundle. fromBundle reads each key in
 * declaration order and throws IllegalArgumentException at the first key that is absent or holds
 * null, because no argument has a default. Object-typed arguments must have a Parcelable or
 * Serializable class, or else UnsupportedOperationException is thrown. As a data class, the result
 * gets value equality and copy over all seven fields.
 */
package app.soat.payment.create.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import java.io.Serializable

data class CreatePaymentCardFragmentArgs(
  val user: User,
  val startDate: String,
  val soatFlowType: Int,
  val adobeTraceInfo: AdobeTraceInfo,
  val soatRenewed: Boolean,
  val registerFlowType: Int,
  val soatQuoteInfo: SoatQuoteInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePaymentCardFragmentArgs {
      // This loader is used when the Bundle unparcels stored objects. Without it, rebuilding the
      // User, AdobeTraceInfo and SoatQuoteInfo values could fail to find their classes.
      bundle.setClassLoader(CreatePaymentCardFragmentArgs::class.java.classLoader)
      val __user : User?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          // bundle.get returns whatever object is stored. A value of the wrong type fails this
          // cast with ClassCastException, while null passes the cast and is rejected just below.
          __user = bundle.get("user") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      val __startDate : String?
      if (bundle.containsKey("startDate")) {
        // getString returns null both for an explicit null and for a non-String stored under the
        // key, so either case ends in the non-null error.
        __startDate = bundle.getString("startDate")
        if (__startDate == null) {
          throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue")
      }
      val __soatFlowType : Int
      if (bundle.containsKey("soatFlowType")) {
        // A primitive key only needs containsKey. getInt returns 0 when the stored value is not an
        // int, so a wrongly typed value gets through as 0 rather than throwing.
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
        // As with the ints, a stored value that is not a Boolean reads back as false rather than
        // failing.
        __soatRenewed = bundle.getBoolean("soatRenewed")
      } else {
        throw IllegalArgumentException("Required argument \"soatRenewed\" is missing and does not have an android:defaultValue")
      }
      val __registerFlowType : Int
      if (bundle.containsKey("registerFlowType")) {
        __registerFlowType = bundle.getInt("registerFlowType")
      } else {
        throw IllegalArgumentException("Required argument \"registerFlowType\" is missing and does not have an android:defaultValue")
      }
      val __soatQuoteInfo : SoatQuoteInfo?
      if (bundle.containsKey("soatQuoteInfo")) {
        if (Parcelable::class.java.isAssignableFrom(SoatQuoteInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SoatQuoteInfo::class.java)) {
          // Same pattern as user and adobeTraceInfo: a type check on the class, then a cast of the
          // stored object, then a null check.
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
      // The constructor takes arguments by position. If the data class's field order changes, this
      // call must change with it, or values of the same type, such as the two Ints, would swap
      // silently.
      return CreatePaymentCardFragmentArgs(__user, __startDate, __soatFlowType, __adobeTraceInfo,
          __soatRenewed, __registerFlowType, __soatQuoteInfo)
    }
  }
}
