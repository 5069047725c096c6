/*
 * Builds the navigation action that leads to the choose-plan screen, carrying the quote form, the
 * quote detail and the authentication flag. getArguments packs each value into a new Bundle under
 * the keys "formData", "quoteDetail" and "isAuthenticated". For each object it uses Parcelable
 * when the class implements it, falls back to Serializable, and otherwise throws
 * UnsupportedOperationException.
 */
package app.insurance.familymember

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToChoosePlanFragment(
  val formData: QuoteFormData,
  val quoteDetail: QuoteDetail,
  val isAuthenticated: Boolean
) : NavDirections {
  override fun getActionId(): Int = R.id.action_to_choosePlanFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check is made on the class at runtime, so a class that implements both interfaces
      // is always stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
        result.putParcelable("formData", this.formData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
        result.putSerializable("formData", this.formData as Serializable)
      } else {
        throw UnsupportedOperationException(QuoteFormData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(QuoteDetail::class.java)) {
        result.putParcelable("quoteDetail", this.quoteDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QuoteDetail::class.java)) {
        result.putSerializable("quoteDetail", this.quoteDetail as Serializable)
      } else {
        throw UnsupportedOperationException(QuoteDetail::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key names here must match the ones the receiving screen reads.
      result.putBoolean("isAuthenticated", this.isAuthenticated)
      return result
    }
}
