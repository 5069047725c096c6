/*
 * Builds the navigation action to the complete-family-registration screen, carrying one
 * QuoteFormData under the key "formData" in a new Bundle. The destination's arguments must read
 * that same key. VerifyIdentityFragmentArgs, for example, reads "formData".
 */
package ui.insurance_purchase.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class CompleteFamilyRegistrationAction(
    val formData: QuoteFormData
) : NavDirections {
    override fun getActionId() = R.id.action_to_completeFamilyRegistrationFragment

    override fun getArguments() = Bundle().apply {
        // The branch is chosen from QuoteFormData's declared class on each call. Parcelable is
        // tried before Serializable, and a type that implements neither throws
        // UnsupportedOperationException instead of returning a Bundle.
        when {
            Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) -> {
                putParcelable("formData", this@CompleteFamilyRegistrationAction.formData as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(QuoteFormData::class.java) -> {
                putSerializable("formData", this@CompleteFamilyRegistrationAction.formData as Serializable)
            }
            else -> throw UnsupportedOperationException(
                QuoteFormData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun toString() = "ActionToCompleteFamilyRegistrationFragment(formData=$formData)"
}
