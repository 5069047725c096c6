/*
 * Navigation directions that carry form data and an authentication flag to the add-family-member
 * action. getArguments packs them into a Bundle under the keys formData and isAuthenticated, which
 * the destination must read by the same names, and getActionId supplies the action's resource id.
 */
package app.insurance.model.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToAddFamilyMemberFragment(val formData: QuoteFormData, val isAuthenticated: Boolean) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else {
            // Reached only if QuoteFormData implements neither interface; the throw then fails
            // every navigation with these directions.
            if (!Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                throw UnsupportedOperationException(QuoteFormData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("formData", this.formData as Serializable)
        }

        result.putBoolean("isAuthenticated", this.isAuthenticated)
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_to_addFamilyMemberFragment
    }
}
