/*
 * Runs a renewal contact action chosen by id. Id 0 dismisses a LayoutDialog target. Id 1 treats
 * the target as a RenewalDetailFragment, opens the phone dialer with the renewal number and
 * finishes the fragment's activity.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalDetailFragment

class RenewalContactLambda(private val id: Int, val target: Any) : () -> Unit {

    override fun invoke() {
        when (this.id) {
            0 -> {
                val dialog = target as LayoutDialog
                dialog.dismiss()
            }
            1 -> {
                // The fragment supplies the string, starts the dialer and owns the
                // activity being finished.
                val instance = target as RenewalDetailFragment
                val intent =
                    Intent("android.intent.action.DIAL", Uri.parse("tel:" + instance.getString(R.string.number_renewal)))
                instance.startActivity(intent)
                // finish is called only after the dial intent has been started.
                instance.requireActivity().finish()
            }
        }
    }
}
