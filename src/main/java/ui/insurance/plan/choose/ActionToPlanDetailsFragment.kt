/*
 * Builds the navigation action for R.id.action_to_planDetailsFragment that carries the quote form,
 * the chosen plan and the sign-in flag. getArguments writes them under the keys "formData", "plan"
 * and "isAuthenticated", so the destination must read them with those exact names.
 */
package ui.insurance.plan.choose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.Plan
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToPlanDetailsFragment(
    val formData: QuoteFormData,
    val plan: Plan,
    val isAuthenticated: Boolean
) : NavDirections {
    override fun getActionId() = R.id.action_to_planDetailsFragment

    override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                bundle.putParcelable("formData", this.formData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                bundle.putSerializable("formData", this.formData as Serializable)
            } else {
                throw UnsupportedOperationException(QuoteFormData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Plan is checked separately from QuoteFormData. Because formData is handled first,
            // only the formData exception is thrown when both types fail.
            if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
                bundle.putParcelable("plan", this.plan as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                bundle.putSerializable("plan", this.plan as Serializable)
            } else {
                throw UnsupportedOperationException(Plan::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This is stored as a primitive, so it needs no Parcelable or Serializable check.
            bundle.putBoolean("isAuthenticated", this.isAuthenticated)
            return bundle
        }
}
