/*
 * Packs a QuoteFormData and a PersonalHealthStatement into a navigation Bundle under
 * "insuredPersons" and "dps", paired with the body-mass-index action id. Each value goes through
 * its own type check in turn. The Bundle therefore comes back holding both entries, or
 * getArguments throws.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class BodyMassIndexAction(val insuredPersons: QuoteFormData, val dps: PersonalHealthStatement) : NavDirections {
    override fun getActionId() = R.id.action_to_bodyMassIndexFragment

    override fun getArguments() = Bundle().apply {
        when {
            // Parcelable is tested before Serializable, so a type that implements both is stored
            // as a Parcelable.
            Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) -> {
                putParcelable("insuredPersons", insuredPersons as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(QuoteFormData::class.java) -> {
                putSerializable("insuredPersons", insuredPersons as Serializable)
            }
            else -> throw UnsupportedOperationException(
                QuoteFormData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        when{
            // If this second check throws, the Bundle that already holds insuredPersons is never
            // returned, because apply returns only after both blocks finish.
            Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) -> {
                putParcelable("dps", dps as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) -> {
                putSerializable("dps", dps as Serializable)
            }
            else -> throw UnsupportedOperationException(
                PersonalHealthStatement::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * The text lists both values through their own toString, so it shows as much of the form data
     * as those classes print.
     */
    override fun toString() = "ActionToBodyMassIndexFragment(insuredPersons=$insuredPersons, dps=$dps)"
}
