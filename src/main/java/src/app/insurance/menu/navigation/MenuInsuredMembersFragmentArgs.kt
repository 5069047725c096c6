/*
 * Holds the single required argument of the insured-members screen and converts it to and from a
 * Bundle. toBundle writes formData the same way the action classes do. fromBundle reads it back
 * and rejects a bundle in which the key is absent or holds null, so a built instance always has a
 * form.
 */
package app.insurance.menu.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class MenuInsuredMembersFragmentArgs(
        val formData: QuoteFormData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", this.formData as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuInsuredMembersFragmentArgs {
            // Giving the bundle this class's loader before reading lets it find the app's own
            // classes when it unparcels QuoteFormData; with the default loader, a custom
            // Parcelable can fail to load.
            bundle.classLoader = MenuInsuredMembersFragmentArgs::class.java.classLoader
            val __formData : QuoteFormData?
            if (bundle.containsKey("formData")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // bundle.get returns the stored object whichever way it was written, so one
                    // cast covers both storage paths; a value of some other type throws
                    // ClassCastException here.
                    __formData = bundle.get("formData") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when null was stored, so a key that is present but null
                // is reported apart from a missing one.
                if (__formData == null) {
                    throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            return MenuInsuredMembersFragmentArgs(__formData)
        }
    }
}
