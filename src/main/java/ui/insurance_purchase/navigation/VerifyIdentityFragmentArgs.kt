/*
 * Reads the single required formData argument out of a Bundle through fromBundle. The key must be
 * present, QuoteFormData must be Parcelable or Serializable, and the stored value must be
 * non-null. Each failure throws a distinct exception, so the fragment never gets a null formData.
 */
package ui.insurance_purchase.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class VerifyIdentityFragmentArgs(
    val formData: QuoteFormData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyIdentityFragmentArgs {
            // The class loader is set first so the get below can rebuild app classes from a
            // parcel.
            bundle.setClassLoader(VerifyIdentityFragmentArgs::class.java.classLoader)
            val __formData : QuoteFormData?
            if (bundle.containsKey("formData")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) || Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // The nullable cast lets a stored null through to the explicit check, which
                    // reports it as a null value rather than a missing key.
                    __formData = bundle.get("formData") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__formData == null) {
                    throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no default to fall back on, so fromBundle throws instead of
                // returning.
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            return VerifyIdentityFragmentArgs(__formData)
        }
    }
}
