/*
 * Rebuilds the payment methods destination's arguments, the quote form data and the personal
 * health statement dps, from a bundle. fromBundle handles formData completely before it touches
 * dps, so if both are missing the error names formData. Each value passes the same three checks:
 * the key is present, the class can be stored in a bundle, and the value is non-null.
 */
package app.payment.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import java.io.Serializable

data class PaymentMethodsFragmentArgs(
    val formData: QuoteFormData,
    val dps: PersonalHealthStatement
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodsFragmentArgs {
            // Assigned before any read so stored custom objects are rebuilt with this app's class
            // loader.
            bundle.classLoader = PaymentMethodsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("formData")) {
                throw IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared class, so if the class implemented neither interface this would
            // throw for every bundle, whatever the bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java) &&
                !Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                throw UnsupportedOperationException(QuoteFormData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val formData = bundle.get("formData") as QuoteFormData?
            if (formData == null) {
                throw IllegalArgumentException("Argument \"formData\" is marked as non-null but was passed a null value.")
            }
            // A missing key and a null value are separate failures: containsKey is true for a key
            // stored with null, and the later null check catches that case.
            if (!bundle.containsKey("dps")) {
                throw IllegalArgumentException("Required argument \"dps\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) &&
                !Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
                throw UnsupportedOperationException(PersonalHealthStatement::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast to the nullable type lets a stored null reach the explicit check, while a
            // value of another type throws ClassCastException here.
            val dps = bundle.get("dps") as PersonalHealthStatement?
            if (dps == null) {
                throw IllegalArgumentException("Argument \"dps\" is marked as non-null but was passed a null value.")
            }
            return PaymentMethodsFragmentArgs(formData, dps)
        }
    }
}
