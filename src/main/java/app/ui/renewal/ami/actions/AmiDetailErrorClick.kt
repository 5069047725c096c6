/*
 * Finishes the activity hosting the detail fragment when the error button is pressed. It throws if
 * the fragment is detached.
 */
package app.ui.renewal.ami.actions

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiDetailFragment
import app.ui.button.OnProgressButtonListener

class AmiDetailErrorClick(val fragment: RenewalAmiDetailFragment) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        fragment.requireActivity().finish()
    }
}
