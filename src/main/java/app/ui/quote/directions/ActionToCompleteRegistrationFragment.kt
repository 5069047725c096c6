/*
 * Describes a navigation to the complete-registration destination. getActionId names the action,
 * and getArguments packs formData and isAuthenticated into a Bundle under the keys "formData" and
 * "isAuthenticated". A reader of these arguments must use the same keys.
 */
package app.ui.quote.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToCompleteRegistrationFragment(
    val formData: QuoteFormData,
    val isAuthenticated: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_completeRegistrationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends on QuoteFormData's class, not the instance, so every call takes the
        // same path. Parcelable wins when the class implements both interfaces, and a class that
        // implements neither makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", this.formData as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive boolean, so the key is always present in the returned bundle.
        result.putBoolean("isAuthenticated", this.isAuthenticated)
        return result
    }
}
