/*
 * Describes one navigation step that hands a QuoteFormData and a PersonalHealthStatement to the
 * destination behind its action id. The navigation controller reads getActionId and getArguments.
 * getArguments packs both values into a new Bundle under the keys "insuredPersons" and "dps".
 * equals and hashCode compare both fields, so two instances built from equal data count as the
 * same step.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionToAdditionalQuestionsHomeFragment(
    val insuredPersons: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavDirections {
    override fun getActionId() = R.id.action_to_additionalQuestionsFragment2

    /**
     * Each check tests the declared class, not the runtime object, so the branch taken is the same
     * on every call. Parcelable is tried first, so a type that implements both interfaces is
     * stored with putParcelable. If a type implements neither, the method throws and no partly
     * filled Bundle is returned.
     */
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
            if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                result.putParcelable("dps", this.dps as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                result.putSerializable("dps", this.dps as Serializable)
            } else {
                throw UnsupportedOperationException(PersonalHealthStatement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToAdditionalQuestionsHomeFragment) return false
        if (insuredPersons != other.insuredPersons) return false
        if (dps != other.dps) return false
        return true
    }

    override fun hashCode(): Int {
        // The two field hashes are combined with multiplier 31, so field hashes 2 and 5 give
        // 31*2+5 = 67. Int overflow wraps around silently.
        var result = insuredPersons.hashCode()
        result = 31 * result + dps.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToAdditionalQuestionsHomeFragment(insuredPersons=$insuredPersons, dps=$dps)"
    }


}
