/*
 * Rebuilds a destination's single required QuoteFormData argument from its Bundle and holds it as
 * insuredPersons. fromBundle reads the key "insuredPersons", the key that
 * ActionToHasInsuranceFragment writes. It rejects a missing key or a null value with
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable with
 * UnsupportedOperationException. Equality and the hash use only insuredPersons.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.QuoteFormData
import androidx.navigation.NavArgs
import java.io.Serializable

class HomeDpsFragmentArgs(
    val insuredPersons: QuoteFormData
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeDpsFragmentArgs) return false
        if (insuredPersons != other.insuredPersons) return false
        return true
    }

    override fun hashCode(): Int {
        return insuredPersons.hashCode()
    }

    override fun toString(): String {
        return "HomeDpsFragmentArgs(insuredPersons=$insuredPersons)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeDpsFragmentArgs {
            // The class loader is set before reading so that a parcelled QuoteFormData can be
            // resolved to the app's own class. The caller's Bundle is changed as a side effect.
            bundle.classLoader = HomeDpsFragmentArgs::class.java.classLoader
            val __insuredPersons : QuoteFormData?
            if (bundle.containsKey("insuredPersons")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // The untyped value is cast here. A value of another type throws
                    // ClassCastException, and a present key holding null passes this line but is
                    // stopped by the check below.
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
            return HomeDpsFragmentArgs(__insuredPersons)
        }
    }
}
