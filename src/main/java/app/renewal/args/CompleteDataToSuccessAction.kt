package app.renewal.args

import android.os.Bundle
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections

/**
 * The "plate" key must match the key RenewalVehSuccessArgs.fromBundle requires.
 */
data class CompleteDataToSuccessAction(val plate: String): NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
        putString("plate", this@CompleteDataToSuccessAction.plate)
    }

    override fun getActionId(): Int = R.id.toSuccess

    /**
     * The text names the action, not this class, as ToSuccessAction's does.
     */
    override fun toString(): String = "ToSuccess(plate=$plate)"
}
