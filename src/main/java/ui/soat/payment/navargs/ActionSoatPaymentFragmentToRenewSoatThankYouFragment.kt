/*
 * Same shape as the payment-to-thank-you step but for the renew thank-you action: two strings and
 * an AdobeTraceInfo become a Bundle paired with a navigation action id.
 */
package ui.soat.payment.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import java.io.Serializable

data class ActionSoatPaymentFragmentToRenewSoatThankYouFragment(
  val UserName: String,
  val UserEmail: String,
  val adobeTraceInfo: AdobeTraceInfo
) : NavDirections {
  override fun getActionId(): Int = R.id.action_soatPaymentFragment_to_renewSoatThankYouFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle {
    val result = Bundle()
    // The keys stay "userName" and "userEmail" despite the capitalised property names, so the
    // receiving side reads the same keys as for the other thank-you step.
    result.putString("userName", this.UserName)
    result.putString("userEmail", this.UserEmail)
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
