package app.ui.renewal.ami.actions

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiDetailErrorDialog
import app.ui.button.OnProgressButtonListener

class AmiDetailErrorClick(val owner: RenewalAmiDetailErrorDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Finishes the whole hosting activity, not just the dialog. requireActivity throws if the
        // fragment is detached.
        owner.fragment.requireActivity().finish()
    }
}
