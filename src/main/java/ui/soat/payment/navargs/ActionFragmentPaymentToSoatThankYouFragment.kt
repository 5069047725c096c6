/*
 * Bundles a user name, an email and an AdobeTraceInfo for the step from the payment screen to the
 * thank-you screen, exposing them through NavDirections as an action id and a Bundle.
 */
package ui.soat.payment.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import java.io.Serializable

data class ActionFragmentPaymentToSoatThankYouFragment(
  val userName: String,
  val userEmail: String,
  val adobeTraceInfo: AdobeTraceInfo
) : NavDirections {
  override fun getActionId(): Int = R.id.action_fragmentPayment_to_soatThankYouFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    result.putString("userEmail", this.userEmail)
    // AdobeTraceInfo is stored as Parcelable if it implements that, else as Serializable; with
    // neither, building the Bundle throws UnsupportedOperationException and navigation never
    // starts.
    if (Parcelable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
      result.putParcelable("adobeTraceInfo", this.adobeTraceInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
      result.putSerializable("adobeTraceInfo", this.adobeTraceInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AdobeTraceInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
