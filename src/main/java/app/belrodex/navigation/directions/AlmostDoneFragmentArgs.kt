/*
 * Rebuilds a screen's two required arguments, insuredPersons and dps, from a Bundle through
 * fromBundle. Both keys go through the same three steps in order: the key must be present, the
 * declared type must be Parcelable or Serializable, and the stored value must be non-null. Any
 * failed step throws, so a caller never gets a partly filled object. The key names match the ones
 * BodyMassIndexAction writes.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class AlmostDoneFragmentArgs(
    val insuredPersons: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlmostDoneFragmentArgs {
            // The class loader is set before any get so the Bundle can unparcel the app's own
            // classes. Without it, reading a Parcelable value can fail to find the class.
            bundle.setClassLoader(AlmostDoneFragmentArgs::class.java.classLoader)
            val __insuredPersons : QuoteFormData?
            if (bundle.containsKey("insuredPersons")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // reported by the check below with its own message. A value of some other type
                    // throws ClassCastException at this cast.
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
            // dps is read only after insuredPersons has passed every check, so a Bundle that lacks
            // both keys reports insuredPersons as the missing one.
            val dps: PersonalHealthStatement?
            if (bundle.containsKey("dps")) {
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
            // Both locals have passed their null checks by this point, so smart casts let them
            // fill the non-null constructor parameters.
            return AlmostDoneFragmentArgs(__insuredPersons, dps)
        }
    }
}
