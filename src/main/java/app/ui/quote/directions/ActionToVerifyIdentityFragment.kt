/*
 * Describes a navigation to the identity-verification destination that carries only formData.
 * getArguments stores it under the key "formData", as a Parcelable or a Serializable depending on
 * which interface QuoteFormData implements.
 */
package app.ui.quote.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToVerifyIdentityFragment(
    val formData: QuoteFormData
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_verifyIdentityFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", this.formData as Serializable)
        } else {
            // Reached only when QuoteFormData implements neither interface, so the failure shows
            // up when the arguments are first built.
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
