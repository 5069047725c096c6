/*
 * Rebuilds the thank-you screen's navigation arguments from a Bundle, requiring userName,
 * userEmail and the trace info all to be present and non-null. The two strings come from getString
 * and the trace info from a Parcelable or Serializable value, and any missing or null value throws
 * IllegalArgumentException naming the argument.
 */
package app.soat.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import java.io.Serializable

data class SoatThankYouFragmentArgs(
  val userName: String,
  val userEmail: String,
  val adobeTraceInfo: AdobeTraceInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SoatThankYouFragmentArgs {
      // The class loader is set first so that the app's own trace-info class can be unparcelled
      // when it is read.
      bundle.setClassLoader(SoatThankYouFragmentArgs::class.java.classLoader)
      val __userName : String?
      if (bundle.containsKey("userName")) {
        // A key that holds null or a non-String value yields null here and is rejected just below.
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val __userEmail : String?
      if (bundle.containsKey("userEmail")) {
        __userEmail = bundle.getString("userEmail")
        if (__userEmail == null) {
          throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
      }
      val __adobeTraceInfo : AdobeTraceInfo?
      if (bundle.containsKey("adobeTraceInfo")) {
        // This check looks only at the declared class, so it gives the same result on every call,
        // and a failure throws UnsupportedOperationException instead.
        if (Parcelable::class.java.isAssignableFrom(AdobeTraceInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException.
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
      return SoatThankYouFragmentArgs(__userName, __userEmail, __adobeTraceInfo)
    }
  }
}
