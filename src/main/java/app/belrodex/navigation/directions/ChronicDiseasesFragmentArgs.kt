/*
 * Reads the required arguments insuredPersons and dps out of the Bundle that opens the
 * chronic-diseases screen and returns them as one value through fromBundle. The keys are read one
 * at a time with the same checks. A missing key, a value type that is neither Parcelable nor
 * Serializable, or a stored null each throws with a message naming the key. These keys must match
 * what the sending action put into its Bundle.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class ChronicDiseasesFragmentArgs(
    val insuredPersons: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChronicDiseasesFragmentArgs {
            // The class loader has to be set before the get calls below. Otherwise the Bundle may
            // not be able to rebuild the app's own Parcelable classes when it unparcels.
            bundle.setClassLoader(ChronicDiseasesFragmentArgs::class.java.classLoader)
            val __insuredPersons : QuoteFormData?
            if (bundle.containsKey("insuredPersons")) {
                // This condition depends only on the declared class, not on the stored value, so
                // for a given build it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // A null stored under the key passes this nullable cast and is caught by the
                    // non-null check that follows.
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
            val dps: PersonalHealthStatement?
            if (bundle.containsKey("dps")) {
                // dps is read only after insuredPersons is fully checked, so when both keys are
                // wrong, the insuredPersons error is the one raised.
                if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) || Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                    dps = bundle.get("dps") as PersonalHealthStatement?
                } else {
                    throw UnsupportedOperationException(PersonalHealthStatement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (dps == null) {
                    throw IllegalArgumentException("Argument \"dps\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dps\" is missing and does not have an android:defaultValue")
            }
            return ChronicDiseasesFragmentArgs(__insuredPersons, dps)
        }
    }
}
