/*
 * Builds the navigation action to the personal-health-statement screen, putting the given
 * QuoteFormData into a new Bundle under the key "insuredPersons". This is the same key that
 * AlmostDoneFragmentArgs and ChronicDiseasesFragmentArgs read.
 */
package ui.insurance_purchase.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class PersonalHealthStatementAction(val insuredPersons: QuoteFormData) : NavDirections {
    override fun getActionId() = R.id.action_to_personalHealthStatement

    override fun getArguments() = Bundle().apply {
        // Parcelable is checked before Serializable, so a type that implements both is written
        // with putParcelable. A type that implements neither makes getArguments throw before any
        // Bundle is returned.
        when {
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
    }

    override fun toString() = "ActionToPersonalHealthStatement(insuredPersons=$insuredPersons)"
}
