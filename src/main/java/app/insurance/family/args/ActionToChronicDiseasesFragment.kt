/*
 * Packages a navigation action's two arguments into a Bundle for the chronic-diseases destination.
 * getActionId names the nav-graph action, and getArguments stores the quote form data under
 * "insuredPersons" and the health statement under "dps", choosing parcelable or serializable
 * storage by checking each class at runtime.
 */
package app.insurance.family.args

import android.os.Bundle
import android.os.Parcelable
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionToChronicDiseasesFragment(val insuredPersons: QuoteFormData, val dps: PersonalHealthStatement): NavDirections {
    override fun getActionId(): Int {
        return R.id.action_to_chronicDiseasesFragment
    }

    /**
     * Builds a fresh Bundle on each call; an argument whose class is neither Parcelable nor
     * Serializable makes the whole call throw UnsupportedOperationException.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putParcelable("insuredPersons", this.insuredPersons as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuoteFormData::class.java)) {
            result.putSerializable("insuredPersons", this.insuredPersons as Serializable)
        } else {
            throw UnsupportedOperationException(QuoteFormData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
            result.putParcelable("dps", this.dps as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java)) {
            result.putSerializable("dps", this.dps as Serializable)
        } else {
            throw UnsupportedOperationException(PersonalHealthStatement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
