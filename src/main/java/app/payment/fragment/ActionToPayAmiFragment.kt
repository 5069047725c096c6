/*
 * Builds the navigation action to the payment destination, carrying the quote form data and the
 * amount. The form data is stored with the same Parcelable-or-Serializable choice that
 * PayAmiFragmentArgs expects when it reads the bundle back.
 */
package app.payment.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToPayAmiFragment (
    val formData: QuoteFormData,
    val amount: Float
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_payAmiFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", formData as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written under amount, the key that PayAmiFragmentArgs.fromBundle requires; a missing key
        // there throws.
        result.putFloat("amount", amount)
        return result
    }
}
