/*
 * Finishes the activity hosting the detail fragment when the error button is pressed. It throws if
 * the fragment is detached.
 */
package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalDetailFragment
import app.ui.button.OnProgressButtonListener

class VehDetailErrorClick(val fragment: RenewalDetailFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.requireActivity().finish()
    }
}
