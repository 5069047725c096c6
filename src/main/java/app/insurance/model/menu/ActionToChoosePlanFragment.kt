/*
 * Navigation directions that carry form data, a quote detail and an authentication flag to the
 * choose-plan action. getArguments writes each object under its own key, as Parcelable when its
 * class implements Parcelable, otherwise as Serializable, and adds isAuthenticated as a boolean.
 * The destination must read the keys formData, quoteDetail and isAuthenticated.
 */
package app.insurance.model.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class ActionToChoosePlanFragment(val formData: QuoteFormData, val quoteDetail: QuoteDetail, val isAuthenticated: Boolean) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("formData", this.formData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
                throw UnsupportedOperationException(QuoteFormData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("formData", this.formData as Serializable)
        }

        // quoteDetail gets its own independent check. If it throws after formData was already
        // written, the Bundle is never returned.
        if (Parcelable::class.java.isAssignableFrom(QuoteDetail::class.java)) {
            result.putParcelable("quoteDetail", this.quoteDetail as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(QuoteDetail::class.java)) {
                throw UnsupportedOperationException(QuoteDetail::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("quoteDetail", this.quoteDetail as Serializable)
        }

        // Written last, so a throw above means this flag is never added.
        result.putBoolean("isAuthenticated", this.isAuthenticated)
        return result
    }

    override fun getActionId(): Int {
        return R.id.action_to_choosePlanFragment
    }
}
