/*
 * Describes the action to the plan-choice destination, which carries the quote form, the quote
 * detail built for it and an authentication flag. getArguments writes each object under its own
 * key, storing it as a Parcelable or a Serializable depending on what its class implements.
 * getActionId names the action that the NavController follows.
 */
package app.insurance.menu.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToChoosePlanFragment(
        val formData: QuoteFormData,
        val quoteDetail: QuoteDetail,
        val isAuthenticated: Boolean
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("formData", this.formData as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // QuoteDetail is checked separately from QuoteFormData, so the two objects may be stored
        // in different ways. If either class implements neither interface, the exception is thrown
        // and no bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(QuoteDetail::class.java)) {
            result.putParcelable("quoteDetail", this.quoteDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteDetail::class.java)) {
            result.putSerializable("quoteDetail", this.quoteDetail as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Whatever reads this bundle must use these exact key strings; renaming one here without
        // changing the reader leaves that argument missing.
        result.putBoolean("isAuthenticated", this.isAuthenticated)
        return result
    }

    override fun getActionId(): Int = R.id.action_to_choosePlanFragment
}
