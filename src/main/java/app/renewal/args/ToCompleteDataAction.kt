/*
 * Navigation directions to the R.id.toCompleteData destination, carrying the plate under the
 * "plate" key. For example, ToCompleteDataAction("ABC123") yields a bundle that
 * VehCompleteDataArgs.fromBundle turns back into VehCompleteDataArgs("ABC123").
 */
package app.renewal.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R

class ToCompleteDataAction(
        val plate: String
) : NavDirections {
    override fun getActionId(): Int = R.id.toCompleteData

    override fun getArguments() = Bundle().apply {
        putString("plate", this@ToCompleteDataAction.plate)
    }

    /**
     * Equality and hashing use only plate, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCompleteDataAction) return false

        if (plate != other.plate) return false

        return true
    }

    override fun hashCode(): Int {
        return plate.hashCode()
    }

    override fun toString(): String {
        return "ToCompleteData(plate=$plate)"
    }
}
