package app.renewal.args

import android.os.Bundle
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections

/**
 * Navigation action carrying the plate; the "plate" key must match what the destination's args
 * reader expects.
 */
data class ToAffiliateCardAction2(val plate: String): NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
        putString("plate", this@ToAffiliateCardAction2.plate)
    }

    override fun getActionId(): Int = R.id.toAffiliateCard

    /**
     * The text drops the "2" suffix, so logs won't show the class name.
     */
    override fun toString(): String = "ToAffiliateCard(plate=$plate)"
}
