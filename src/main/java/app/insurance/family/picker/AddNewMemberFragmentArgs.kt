/*
 * Rebuilds the add-new-member destination's argument from a Bundle: the "formData" entry must
 * exist, hold a Parcelable or Serializable QuoteFormData and be non-null, otherwise fromBundle
 * throws.
 */
package app.insurance.family.picker

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.QuoteFormData
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddNewMemberFragmentArgs(val formData: QuoteFormData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewMemberFragmentArgs {
            // Set before any read so a parcelable value is unmarshalled with the app's class
            // loader.
            bundle.setClassLoader(AddNewMemberFragmentArgs::class.java.classLoader)
            val __formData: QuoteFormData?
            if (bundle.containsKey("formData")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)
                    || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)
                ) {
                    __formData = bundle.get("formData") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value exists for this argument, so an absent key fails here.
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            // A key stored with a null value passes the containsKey test and is caught here.
            if (__formData == null) {
                throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
            }
            return AddNewMemberFragmentArgs(__formData)
        }
    }
}
