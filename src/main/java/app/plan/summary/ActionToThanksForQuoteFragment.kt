/*
 * Carries quote form data and a sign-in flag for the navigation action that leads to the
 * thanks-for-quote destination. getArguments puts the form data into a Bundle under "formData",
 * choosing Parcelable or Serializable by its declared class, and puts the flag under
 * "isAuthenticated". The action id and these keys are what the receiving side has to read. equals
 * and hashCode compare both values.
 */
package app.plan.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

class ActionToThanksForQuoteFragment(
    val formData: QuoteFormData,
    val isAuthenticated: Boolean,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", formData as Serializable)
        } else {
            throw UnsupportedOperationException(
                QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // A Boolean is stored directly with putBoolean, so it needs none of the class checks used
        // for the form data.
        result.putBoolean("isAuthenticated", isAuthenticated)
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_to_thanksForQuoteFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToThanksForQuoteFragment) {
            return false
        }
        if (formData != other.formData) {
            return false
        }
        if (isAuthenticated != other.isAuthenticated) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = formData.hashCode()
        // The flag adds 1 for true and 0 for false, so a form data hash of 2 with true gives 31 *
        // 2 + 1 = 63.
        result = 31 * result + (if (isAuthenticated) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("ActionToThanksForQuoteFragment(formData=")
            .append(formData)
            .append(", isAuthenticated=")
            .append(isAuthenticated)
            .append(")")
            .toString()
    }
}
