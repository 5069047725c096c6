package app.renewal.args

import android.os.Bundle
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections

/**
 * Navigation action carrying the plate; the "plate" key must match what the destination's args
 * reader expects.
 */
data class CompleteDataToAffiliateCardAction(val plate: String): NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
        putString("plate", this@CompleteDataToAffiliateCardAction.plate)
    }

    override fun getActionId(): Int = R.id.toAffiliateCard

    /**
     * The text names the action, not this class, as ToAffiliateCardAction's does.
     */
    override fun toString(): String = "ToAffiliateCard(plate=$plate)"
}
