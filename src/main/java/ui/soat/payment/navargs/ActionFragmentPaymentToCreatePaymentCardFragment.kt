/*
 * Describes the step from the payment screen to the card-creation screen. The data class holds the
 * arguments and, as NavDirections, gives a navigation controller an action id and a Bundle.
 * getArguments stores each property under a key equal to its name. For object arguments it picks
 * Parcelable or Serializable storage at run time, and throws if a type supports neither.
 */
package ui.soat.payment.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import java.io.Serializable

data class ActionFragmentPaymentToCreatePaymentCardFragment(
  val user: User,
  val startDate: String,
  val soatFlowType: Int,
  val adobeTraceInfo: AdobeTraceInfo,
  val soatRenewed: Boolean,
  val registerFlowType: Int,
  val soatQuoteInfo: SoatQuoteInfo
) : NavDirections {
  /**
   * Resource id of the navigation action, which the controller resolves to the destination this
   * step opens.
   */
  override fun getActionId(): Int = R.id.action_fragmentPayment_to_createPaymentCardFragment

  /**
   * Each object argument is cast only to the interface the runtime check found, so only a cast
   * that holds is reached; the annotation silences warnings about the others.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both goes in through putParcelable,
    // while an enum, being Serializable, takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable)
    } else {
      throw UnsupportedOperationException(User::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("startDate", this.startDate)
    result.putInt("soatFlowType", this.soatFlowType)
    if (Parcelable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
      result.putParcelable("adobeTraceInfo", this.adobeTraceInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AdobeTraceInfo::class.java)) {
      result.putSerializable("adobeTraceInfo", this.adobeTraceInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AdobeTraceInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("soatRenewed", this.soatRenewed)
    result.putInt("registerFlowType", this.registerFlowType)
    if (Parcelable::class.java.isAssignableFrom(SoatQuoteInfo::class.java)) {
      result.putParcelable("soatQuoteInfo", this.soatQuoteInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SoatQuoteInfo::class.java)) {
      result.putSerializable("soatQuoteInfo", this.soatQuoteInfo as Serializable)
    } else {
      throw UnsupportedOperationException(SoatQuoteInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
