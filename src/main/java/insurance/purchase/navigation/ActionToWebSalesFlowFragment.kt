/*
 * Navigation action toward the web sales flow screen; it carries a URL, a title and a
 * back-handling flag.
 */
package insurance.purchase.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seldetra.seldetra_belrodex.R

data class ActionToWebSalesFlowFragment(
    val url: String,
    val insuranceTitle: String,
    val handleBack: Boolean = false
): NavDirections {

    override fun getActionId() = R.id.action_to_webSalesFlowFragment

    override fun getArguments(): Bundle {
            // Keys here must match those that WebSalesFlowFragmentArgs.fromBundle reads back.
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("insuranceTitle", this.insuranceTitle)
            result.putBoolean("handleBack", this.handleBack)
            return result
        }

}
