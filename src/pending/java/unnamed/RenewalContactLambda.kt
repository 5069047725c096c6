package unnamed

import android.content.Intent
import android.net.Uri
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.renewal.veh.`RenewalDetailFragment$showContactDialog$1`

class RenewalContactLambda(private val id: Int, val target: Any) : () -> Unit {

    override fun invoke() {
        when (this.id) {
            0 -> {
                val dialog = target as LayoutDialog
                dialog.dismissDialog(false, false)
            }
            1 -> {
                // this$0 is the fragment that supplies the string, starts the dialer and owns the
                // activity being finished.
                val instance = target as `RenewalDetailFragment$showContactDialog$1`
                // ACTION_DIAL opens the dialer with the number filled in but places no call.
                val intent =
                    Intent("android.intent.action.DIAL", Uri.parse("tel: " + instance.`this$0`.getString(R.string.number_renewal)))
                instance.`this$0`.startActivity(intent)
                // The host activity closes right after the dialer starts.
                instance.`this$0`.requireActivity().finish()
            }
        }
    }
}
