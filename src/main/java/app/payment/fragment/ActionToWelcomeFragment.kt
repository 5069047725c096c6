/*
 * Navigation action to the welcome destination that passes the plan name and the journey as two
 * string arguments. Both are non-null, so neither key holds null.
 */
package app.payment.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R

data class ActionToWelcomeFragment (
    val planName: String,
    val journey: String
) : NavDirections{
    override fun getActionId(): Int  = R.id.action_to_welcomeFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("planName", planName)
        result.putString("journey", journey)
        return result
    }
}
