/*
 * Reads the arguments of the has-insurance destination back out of a Bundle. fromBundle requires a
 * non-null "insuredPersons" entry and turns each missing, null or unsupported value into an
 * exception instead of returning a partial object.
 */
package app.insurance.family.args

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.QuoteFormData
import androidx.navigation.NavArgs
import java.io.Serializable

data class HasInsuranceFragmentArgs(val insuredPersons: QuoteFormData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HasInsuranceFragmentArgs {
            // The Bundle needs the app's class loader so a parcelable QuoteFormData can be rebuilt
            // when it is read.
            bundle.setClassLoader(HasInsuranceFragmentArgs::class.java.classLoader)
            val __insuredPersons: QuoteFormData?
            if (bundle.containsKey("insuredPersons")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)
                ) {
                    // A present key can still map to null, which the check below rejects.
                    __insuredPersons = bundle.get("insuredPersons") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insuredPersons\" is missing and does not have an android:defaultValue")
            }
            if (__insuredPersons == null) {
                throw IllegalArgumentException("Argument \"insuredPersons\" is marked as non-null but was passed a null value.")
            }
            return HasInsuranceFragmentArgs(__insuredPersons)
        }
    }
}
