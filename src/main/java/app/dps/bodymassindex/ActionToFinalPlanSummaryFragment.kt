/*
 * Navigation action that carries quote form data and a dps statement to the final plan summary
 * destination. getArguments packs both into a Bundle under the keys "formData" and "dps".
 * getActionId names the action the navigation controller runs, and a receiver reads the values
 * back by these same key strings.
 */
package app.dps.bodymassindex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

@Suppress("DocMissingArgs",
"CanBeParameter",
"CascadeIf")
data class ActionToFinalPlanSummaryFragment(
    val formData: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is stored as
        // Parcelable. A type with neither throws UnsupportedOperationException before any
        // navigation happens.
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", this.formData as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // dps follows the same rule after formData, so a failure on formData is reported first.
        if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
            result.putParcelable("dps", this.dps as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
            result.putSerializable("dps", this.dps as Serializable)
        } else {
            throw UnsupportedOperationException(PersonalHealthStatement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun getActionId(): Int = R.id.action_to_finalPlanSummaryFragment
}
