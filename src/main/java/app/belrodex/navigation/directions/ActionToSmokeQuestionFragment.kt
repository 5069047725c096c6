/*
 * Describes the navigation step that passes a QuoteFormData and a PersonalHealthStatement on
 * through the action id below. getArguments writes them under "insuredPersons" and "dps", the same
 * keys that SmokeQuestionFragmentArgs.fromBundle reads back. equals and hashCode use both fields,
 * so equal data gives equal steps.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionToSmokeQuestionFragment(
    val insuredPersons: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavDirections {
    override fun getActionId() = R.id.action_to_smokeQuestionFragment

    /**
     * The two values are stored one after the other, and each uses Parcelable before Serializable.
     * If QuoteFormData qualifies but PersonalHealthStatement does not, the throw discards the
     * half-filled Bundle, so a caller never receives one holding only "insuredPersons".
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
        if (other !is ActionToSmokeQuestionFragment) return false
        if (insuredPersons != other.insuredPersons) return false
        if (dps != other.dps) return false
        return true
    }

    override fun hashCode(): Int {
        // With field hashes 1 and 10 this yields 31*1+10 = 41, and overflow wraps. The order of
        // the fields matters to the hash but not to equals.
        var result = insuredPersons.hashCode()
        result = 31 * result + dps.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToSmokeQuestionFragment(insuredPersons=$insuredPersons, dps=$dps)"
    }


}
