/*
 * Describes the move from the card-entry screen to the renewal thank-you screen. getActionId names
 * the navigation action, and getArguments packs the name, email and trace object into a Bundle for
 * the destination. equals, hashCode and toString all use the same three constructor values, so two
 * instances holding equal values count as the same directions.
 */
package app.soat.payment.create.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.soat_purchase.AdobeTraceInfo
import java.io.Serializable

/**
 * Bundle keys are the lowercase userName and userEmail the renewal thank-you screen reads, as the
 * stored-card action writes them.
 */
class ActionCreatePaymentCardFragmentToRenewSoatThankYouFragment(
  public val UserName: String,
  public val UserEmail: String,
  public val adobeTraceInfo: AdobeTraceInfo
) : NavDirections {
  override fun getActionId(): Int = R.id.action_createPaymentCardFragment_to_renewSoatThankYouFragment

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userName", this.UserName)
      result.putString("userEmail", this.UserEmail)
      // If the trace class implements Parcelable, it is stored as Parcelable. Otherwise it is
      // stored as Serializable. Because Parcelable is checked first, a class implementing both
      // goes in as Parcelable. A class implementing neither makes every getArguments call throw.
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

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionCreatePaymentCardFragmentToRenewSoatThankYouFragment

    if (UserName != other.UserName) return false
    if (UserEmail != other.UserEmail) return false
    if (adobeTraceInfo != other.adobeTraceInfo) return false

    return true
  }

  override fun hashCode(): Int {
    // The usual 31-multiplier fold runs over exactly the fields equals compares, so equal
    // instances always hash alike.
    var result = UserName.hashCode()
    result = 31 * result + UserEmail.hashCode()
    result = 31 * result + adobeTraceInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionCreatePaymentCardFragmentToRenewSoatThankYouFragment(UserName=${UserName}," +
        " UserEmail=${UserEmail}, adobeTraceInfo=${adobeTraceInfo})"
  }
}
