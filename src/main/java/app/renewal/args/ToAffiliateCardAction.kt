/*
 * Navigation directions to the R.id.toAffiliateCard destination. They carry one plate string under
 * the "plate" key, and VehAffiliateCardArgs.fromBundle reads that same key back on the receiving
 * screen.
 */
package app.renewal.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R

class ToAffiliateCardAction(
        val plate: String
) : NavDirections {
    override fun getActionId(): Int = R.id.toAffiliateCard

    /**
     * Builds a fresh Bundle on every call, so changing a returned bundle does not affect later
     * calls.
     */
    override fun getArguments() = Bundle().apply {
        putString("plate", this@ToAffiliateCardAction.plate)
    }

    /**
     * Equality and hashing depend only on plate. Two actions built with the same plate compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToAffiliateCardAction) return false

        if (plate != other.plate) return false

        return true
    }

    override fun hashCode(): Int {
        return plate.hashCode()
    }

    override fun toString(): String {
        return "ToAffiliateCard(plate=$plate)"
    }
}
