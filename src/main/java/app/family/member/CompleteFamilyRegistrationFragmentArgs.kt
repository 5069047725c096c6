/*
 * Rebuilds the fragment's navigation arguments from a Bundle, which must carry a non-null
 * QuoteFormData under the key "formData".
 */
package app.family.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable


data class CompleteFamilyRegistrationFragmentArgs(

    val formData: QuoteFormData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteFamilyRegistrationFragmentArgs {
            // Sets the class loader so the app's own Parcelable or Serializable classes can be
            // unmarshalled from the bundle.
            bundle.classLoader = CompleteFamilyRegistrationFragmentArgs::class.java.classLoader
            val formData: QuoteFormData?
            if (bundle.containsKey("formData")) {
                // This is a runtime check on the declared class; if the class is neither
                // Parcelable nor Serializable, reading stops with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)
                ) {
                    formData = bundle.get("formData") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, and a missing key is
                // rejected below; both throw IllegalArgumentException.
                if (formData == null) {
                    throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            return CompleteFamilyRegistrationFragmentArgs(formData)
        }
    }
}
