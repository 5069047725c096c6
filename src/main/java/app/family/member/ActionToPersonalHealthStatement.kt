/*
 * Carries the quote form data to the personal health statement destination. The navigation
 * controller reads the action id and the argument bundle from this object, and the destination
 * receives the data under the key insuredPersons.
 */
package app.family.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToPersonalHealthStatement(
    val insuredPersons: QuoteFormData
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_personalHealthStatement

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Checks the declared class rather than the runtime object, so every call takes the same
        // branch. If the class is neither Parcelable nor Serializable, building the arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("insuredPersons", insuredPersons as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("insuredPersons", insuredPersons as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
