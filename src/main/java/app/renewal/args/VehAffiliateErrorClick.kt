/*
 * When its progress button is pressed, finishes the activity hosting the affiliate-card fragment.
 * requireActivity throws IllegalStateException if the fragment is not attached at that moment.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehAffiliateCardFragment
import app.ui.button.OnProgressButtonListener

class VehAffiliateErrorClick(val fragment: RenewalVehAffiliateCardFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.requireActivity().finish()
    }
}
