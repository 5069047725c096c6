/*
 * Describes the navigation action to the add-family-member destination, which carries a quote form
 * and an authentication flag. getActionId supplies the action id, and getArguments packs both
 * values into a Bundle under the keys "formData" and "isAuthenticated".
 */
package app.insurance.menu.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToAddFamilyMemberFragment(
        val formData: QuoteFormData,
        val isAuthenticated: Boolean
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not the instance, so every call takes the same
        // branch. If QuoteFormData implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", this.formData as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAuthenticated", this.isAuthenticated)
        return result
    }

    override fun getActionId(): Int = R.id.action_to_addFamilyMemberFragment
}
