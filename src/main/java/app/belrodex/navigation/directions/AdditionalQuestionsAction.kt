/*
 * Wraps one PersonalHealthStatement as a navigation action: getActionId gives the route id, and
 * getArguments packs the statement into a new Bundle under the key "dps", which the receiving
 * screen must read under that same key.
 */
package app.belrodex.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.seldetra_belrodex.R
import java.io.Serializable

data class AdditionalQuestionsAction(val dps: PersonalHealthStatement) : NavDirections {
    override fun getActionId() = R.id.action_to_additionalQuestionsFragment

    override fun getArguments() = Bundle().apply {
        when {
            // The type check runs on every call. Parcelable is tried first, so a type that
            // implements both interfaces is stored with putParcelable, and a type that implements
            // neither throws instead of returning a Bundle.
            Parcelable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) -> {
                putParcelable("dps", dps as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(PersonalHealthStatement::class.java) -> {
                putSerializable("dps", dps as Serializable)
            }
            else -> throw UnsupportedOperationException(
                PersonalHealthStatement::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun toString() = "ActionToAdditionalQuestionsFragment(dps=$dps)"
}
