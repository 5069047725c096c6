/*
 * Support-screen click action chosen by index: index 0 closes the dialog, and index 1 opens the
 * phone dialer with the support number from string resources.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan.ChoosePlanFragment

/**
 * owner must be a LayoutDialogFragment for index 0 and the ChoosePlanFragment for index 1. A
 * mismatch throws ClassCastException.
 */
class CallSupportAction(
    private val index: Int,
    private val owner: Any
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                (owner as LayoutDialogFragment).dismiss()
            }
            1 -> {
                with(owner as ChoosePlanFragment) {
                    val context = requireActivity()
                    val phoneNumber = getString(R.string.ami_support_phone)
                    // ACTION_DIAL only fills in the dialer, so no call is placed until the user
                    // starts it.
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phoneNumber")
                    }
                    // Starting only when some activity resolves the intent avoids
                    // ActivityNotFoundException on devices without a dialer.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
