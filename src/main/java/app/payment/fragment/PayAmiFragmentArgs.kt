/*
 * Rebuilds the payment destination's arguments from a bundle written by ActionToPayAmiFragment.
 * fromBundle checks each required key, then reads and null-checks the form data before it reads
 * the amount. It throws at the first rule that fails.
 */
package app.payment.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class PayAmiFragmentArgs(
    val formData: QuoteFormData,
    val amount: Float
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayAmiFragmentArgs {
            // Set before any read so the stored form data is rebuilt with this app's class loader.
            bundle.classLoader = PayAmiFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("formData")) {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) &&
                !Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                throw UnsupportedOperationException(QuoteFormData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The generic get works for both the Parcelable and the Serializable storage paths. A
            // key that is present but holds null fails the check that follows.
            val formData = bundle.get("formData") as QuoteFormData?
            if (formData == null) {
                throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Presence is checked first because getFloat returns 0 for a missing key, which would
            // look like a real amount.
            val amount = bundle.getFloat("amount")
            return PayAmiFragmentArgs(formData, amount)
        }
    }
}
