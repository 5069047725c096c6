/*
 * Rebuilds the thanks-for-quote screen's arguments from a Bundle. fromBundle reads formData and
 * isAuthenticated, checks that each key exists, and throws IllegalArgumentException when a key is
 * missing or formData is null. The key names are the same ones the getArguments methods in this
 * package write.
 */
package app.ui.quote.directions

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable
import androidx.navigation.NavArgs

data class ThanksForQuoteFragmentArgs(
    val formData: QuoteFormData,
    val isAuthenticated: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ThanksForQuoteFragmentArgs {
            // The class loader is set first so that a Parcelable or Serializable QuoteFormData is
            // unmarshalled with this class's loader.
            bundle.setClassLoader(ThanksForQuoteFragmentArgs::class.java.classLoader)
            val __formData : QuoteFormData?
            if (bundle.containsKey("formData")) {
                if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                    // bundle.get is deprecated, hence the suppression, but it returns Parcelable
                    // and Serializable values alike. A stored null casts to null and is rejected
                    // just below, while a value of another type makes the cast throw
                    // ClassCastException.
                    __formData = bundle.get("formData") as QuoteFormData?
                } else {
                    throw UnsupportedOperationException(QuoteFormData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__formData == null) {
                    throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            val __isAuthenticated : Boolean
            if (bundle.containsKey("isAuthenticated")) {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which would hide an absent argument.
                __isAuthenticated = bundle.getBoolean("isAuthenticated")
            } else {
                throw IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue")
            }
            return ThanksForQuoteFragmentArgs(__formData, __isAuthenticated)
        }
    }
}
