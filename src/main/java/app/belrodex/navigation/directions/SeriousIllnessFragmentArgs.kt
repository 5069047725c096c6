/*
 * Rebuilds the QuoteFormData and PersonalHealthStatement arguments of a destination from a Bundle,
 * reading the keys "insuredPersons" and "dps" that ActionToSeriousIllnessFragment writes.
 * fromBundle handles the two keys in a fixed order, insuredPersons first. Each key must be present
 * and non-null, or IllegalArgumentException names the key that failed. Because of that order, a
 * Bundle missing both keys reports only insuredPersons. equals and hashCode combine both fields.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import androidx.navigation.NavArgs
import java.io.Serializable

class SeriousIllnessFragmentArgs(
    val insuredPersons: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeriousIllnessFragmentArgs) return false
        if (insuredPersons != other.insuredPersons) return false
        if (dps != other.dps) return false
        return true
    }

    override fun hashCode(): Int {
        // Field hashes 2 and 7 give 31*2+7 = 69, and overflow wraps.
        var result = insuredPersons.hashCode()
        result = 31 * result + dps.hashCode()
        return result
    }

    override fun toString(): String {
        return "SeriousIllnessFragmentArgs(insuredPersons=$insuredPersons, dps=$dps)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriousIllnessFragmentArgs {
            // The class loader must be set before the first get so that both custom types can be
            // unparcelled with the app's classes. This also changes the caller's Bundle.
            bundle.classLoader = SeriousIllnessFragmentArgs::class.java.classLoader
            val __insuredPersons : QuoteFormData?
            if (bundle.containsKey("insuredPersons")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // A value of the wrong type fails this cast with ClassCastException. A key
                    // mapped to null gets through here and is rejected just below.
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
            // dps is looked at only after insuredPersons has passed every check, so any failure
            // stops the method before the second key is read.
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
            // The constructor is reached only once both values are known to be non-null, which the
            // non-null parameters need.
            return SeriousIllnessFragmentArgs(__insuredPersons, __dps)
        }
    }
}
