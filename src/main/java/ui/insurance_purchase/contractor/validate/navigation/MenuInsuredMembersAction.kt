/*
 * Builds the navigation action to the insured-members menu screen, carrying a single QuoteFormData
 * in a Bundle under the key "formData". The value's type decides whether it is stored as a
 * Parcelable or a Serializable. A type that is neither makes getArguments throw.
 */
package ui.insurance_purchase.contractor.validate.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class MenuInsuredMembersAction(
    val formData: QuoteFormData
) : NavDirections {
    override fun getActionId() = R.id.action_to_menuInsuredMembersFragment

    override fun getArguments() = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) -> {
                // The qualified this refers to the action's own formData rather than the Bundle,
                // which is the receiver inside apply. The Parcelable check comes first, so it wins
                // when a type implements both interfaces.
                putParcelable("formData", this@MenuInsuredMembersAction.formData as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(QuoteFormData::class.java) -> {
                putSerializable("formData", this@MenuInsuredMembersAction.formData as Serializable)
            }
            else -> throw UnsupportedOperationException(
                QuoteFormData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun toString() = "ActionToMenuInsuredMembersFragment(formData=$formData)"
}
