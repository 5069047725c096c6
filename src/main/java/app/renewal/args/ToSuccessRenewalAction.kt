/*
 * Navigation directions that target the same R.id.toSuccess destination as ToSuccessAction, with
 * the plate under the "plate" key.
 */
package app.renewal.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R

class ToSuccessRenewalAction(
        val plate: String
) : NavDirections {
    override fun getActionId(): Int = R.id.toSuccess

    override fun getArguments() = Bundle().apply {
        putString("plate", this@ToSuccessRenewalAction.plate)
    }

    /**
     * Equality is limited to this class, even though ToSuccessAction shares the action id and
     * toString text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSuccessRenewalAction) return false

        if (plate != other.plate) return false

        return true
    }

    override fun hashCode(): Int {
        return plate.hashCode()
    }

    override fun toString(): String {
        // Produces the same text as ToSuccessAction, so logs alone cannot tell the two apart.
        return "ToSuccess(plate=$plate)"
    }
}
