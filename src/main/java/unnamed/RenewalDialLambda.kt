/*
 * Runs one of two renewal actions chosen by caseIndex, casting owner to the type that case needs.
 * Case 0 closes a LayoutDialog, and case 1 opens the dialer from a RenewalAmiDetailFragment. Any
 * other index throws NullPointerException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiDetailFragment

/**
 * Closes the dialog (case 0) or dials the renewal number and closes the screen (case 1).
 */
class RenewalDialLambda(val caseIndex: Int, val owner: Any) : Function0<Unit> {
    override fun invoke() {
        if (caseIndex == 0) {
            (owner as LayoutDialog).dismiss()
            return
        }
        if (caseIndex == 1) {
            val fragment = owner as RenewalAmiDetailFragment
            // A DIAL intent opens the dialer with the renewal number already filled in but does
            // not place the call, so no call permission is needed.
            fragment.startActivity(
                Intent(
                    "android.intent.action.DIAL",
                    Uri.parse("tel:" + fragment.getString(R.string.number_renewal))
                )
            )
            // The host activity is finished right after the dialer starts, so the user does not
            // come back to this screen.
            fragment.requireActivity().finish()
            return
        }
        throw NullPointerException()
    }
}
