/*
 * Reads the insured persons' quote form data and the current dps back out of a navigation Bundle.
 * fromBundle checks insuredPersons first and dps second. It returns only when both keys are
 * present and non-null, so any failure ends in an exception rather than a partly filled object.
 */
package app.dps.bodymassindex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class BodyMassIndexFragmentArgs(
    val insuredPersons: QuoteFormData,
    val dps: PersonalHealthStatement// el dps actual
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BodyMassIndexFragmentArgs {
            // The class loader is set so parcelled app types can be rebuilt while the bundle is
            // read.
            bundle.setClassLoader(BodyMassIndexFragmentArgs::class.java.classLoader)
            val __insuredPersons : QuoteFormData?
            if (bundle.containsKey("insuredPersons")) {
                // This check tests the declared class, not the stored value, so for a given build
                // it always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // A key stored with a null value passes this nullable cast, and the next check
                    // rejects it.
                    __insuredPersons = bundle.get("insuredPersons") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(com.seldetra.entities.ami.QuoteFormData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__insuredPersons == null) {
                    throw IllegalArgumentException("Argument \"insuredPersons\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"insuredPersons\" is missing and does not have an android:defaultValue")
            }
            // dps goes through the same checks. A bundle missing both keys reports insuredPersons,
            // because that key is checked first.
            val __dps : PersonalHealthStatement?
            if (bundle.containsKey("dps")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) || Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                    __dps = bundle.get("dps") as PersonalHealthStatement?
                } else {
                    throw UnsupportedOperationException(com.seldetra.entities.ami.PersonalHealthStatement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dps == null) {
                    throw IllegalArgumentException("Argument \"dps\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dps\" is missing and does not have an android:defaultValue")
            }
            return BodyMassIndexFragmentArgs(__insuredPersons, __dps)
        }
    }
}
