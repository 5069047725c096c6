/*
 * Describes a navigation step that carries only a QuoteFormData to the destination behind its
 * action id. getArguments stores it in a new Bundle under "insuredPersons". It is stored as a
 * Parcelable when the declared class implements Parcelable, otherwise as a Serializable, and the
 * method throws UnsupportedOperationException when it is neither. Equality and the hash depend
 * only on insuredPersons.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionToHasInsuranceFragment(val insuredPersons: QuoteFormData) : NavDirections {
    override fun getActionId() = R.id.action_to_hasInsuranceFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                result.putParcelable("insuredPersons", this.insuredPersons as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                result.putSerializable("insuredPersons", this.insuredPersons as Serializable)
            } else {
                throw UnsupportedOperationException(QuoteFormData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToHasInsuranceFragment) return false
        if (insuredPersons != other.insuredPersons) return false
        return true
    }

    override fun hashCode(): Int {
        // Reusing the field's own hash means instances that are equal under equals above also hash
        // alike.
        return insuredPersons.hashCode()
    }

    override fun toString(): String {
        return "ActionToHasInsuranceFragment(insuredPersons=$insuredPersons)"
    }


}
