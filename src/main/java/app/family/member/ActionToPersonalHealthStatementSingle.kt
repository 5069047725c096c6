/*
 * Works like the non-single variant except for the action id: it packs the quote form data under
 * insuredPersons for the single route to the personal health statement.
 */
package app.family.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToPersonalHealthStatementSingle(
    val insuredPersons: QuoteFormData
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_personalHealthStatement_single

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class that implements both is stored with
        // putParcelable. The key must match the name the destination reads.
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
