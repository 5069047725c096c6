package app.renewal.args

import android.os.Bundle
import com.seldetra.seldetra_belrodex.R
import androidx.navigation.NavDirections

/**
 * The "plate" key must match the key RenewalVehSuccessArgs.fromBundle requires.
 */
data class ToSuccessAction2(val plate: String): NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
        putString("plate", this@ToSuccessAction2.plate)
    }

    override fun getActionId(): Int = R.id.toSuccess

    /**
     * The text omits the class's "2" suffix.
     */
    override fun toString(): String = "ToSuccess(plate=$plate)"
}
