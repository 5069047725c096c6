/*
 * Places a phone call to the number stored in the number_seldetra string resource whenever the
 * bound view is clicked, passing callPhone an empty callback.
 */
package app.payment.insurance.listeners

import android.view.View
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceActivity
import app.assistance.sel.question.callPhone

class CallEmergencyClickListener(val activity: AffiliateInsuranceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.run {
            val phoneNumber = getString(R.string.number_seldetra)
            callPhone(phoneNumber) { }
        }
    }

}
