/*
 * Navigation directions to R.id.toSuccess, passing the plate under the "plate" key. The same
 * action id is also used by ToSuccessRenewalAction.
 */
package app.renewal.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R

class ToSuccessAction(
        val plate: String
) : NavDirections {
    override fun getActionId(): Int = R.id.toSuccess

    override fun getArguments() = Bundle().apply {
        putString("plate", this@ToSuccessAction.plate)
    }

    /**
     * Compares by class and plate. An instance of ToSuccessRenewalAction with the same plate is
     * still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSuccessAction) return false

        if (plate != other.plate) return false

        return true
    }

    override fun hashCode(): Int {
        return plate.hashCode()
    }

    override fun toString(): String {
        return "ToSuccess(plate=$plate)"
    }
}
