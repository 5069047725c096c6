/*
 * Rebuilds the QuoteFormData and PersonalHealthStatement arguments of a destination from a Bundle,
 * reading the keys "insuredPersons" and "dps" that ActionToSmokeQuestionFragment writes.
 * fromBundle checks insuredPersons first and dps second. A missing or null value raises
 * IllegalArgumentException naming that key, so a Bundle lacking both keys reports only
 * insuredPersons. equals and hashCode combine both fields.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import androidx.navigation.NavArgs
import java.io.Serializable

class SmokeQuestionFragmentArgs(
    val insuredPersons: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmokeQuestionFragmentArgs) return false
        if (insuredPersons != other.insuredPersons) return false
        if (dps != other.dps) return false
        return true
    }

    override fun hashCode(): Int {
        // Field hashes 5 and 0 give 31*5+0 = 155, and overflow wraps.
        var result = insuredPersons.hashCode()
        result = 31 * result + dps.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmokeQuestionFragmentArgs(insuredPersons=$insuredPersons, dps=$dps)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmokeQuestionFragmentArgs {
            // The class loader is set before any get so that parcelled values of the app's own
            // types can be resolved. The Bundle passed in keeps this change.
            bundle.classLoader = SmokeQuestionFragmentArgs::class.java.classLoader
            val __insuredPersons : QuoteFormData?
            if (bundle.containsKey("insuredPersons")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // Casting the untyped value throws ClassCastException for a stored value of
                    // another type. A present key holding null reaches the null check that
                    // follows.
                    __insuredPersons = bundle.get("insuredPersons") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__insuredPersons == null) {
                    throw IllegalArgumentException("Argument \"insuredPersons\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insuredPersons\" is missing and does not have an android:defaultValue")
            }
            // dps is read only after insuredPersons passed every check, so a failure on
            // insuredPersons means dps is never examined.
            val __dps : PersonalHealthStatement?
            if (bundle.containsKey("dps")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) || Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                    __dps = bundle.get("dps") as PersonalHealthStatement?
                } else {
                    throw UnsupportedOperationException(PersonalHealthStatement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dps == null) {
                    throw IllegalArgumentException("Argument \"dps\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dps\" is missing and does not have an android:defaultValue")
            }
            // Both locals are proven non-null by this point, which lets them fill the non-null
            // constructor parameters.
            return SmokeQuestionFragmentArgs(__insuredPersons, __dps)
        }
    }
}
