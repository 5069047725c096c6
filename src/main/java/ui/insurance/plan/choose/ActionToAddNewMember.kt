/*
 * Builds the navigation action for R.id.actionToAddNewMember that carries one QuoteFormData;
 * getArguments makes a new Bundle on each call and stores the form under the key "formData".
 */
package ui.insurance.plan.choose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToAddNewMember(
    val formData: QuoteFormData
) : NavDirections {
    override fun getActionId() = R.id.actionToAddNewMember

    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The check looks at the QuoteFormData class, not at the value, so the same branch is
            // taken every time; if the class is both Parcelable and Serializable, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                bundle.putParcelable("formData", formData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                bundle.putSerializable("formData", formData as Serializable)
            } else {
                throw UnsupportedOperationException("${QuoteFormData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
