package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehCompleteContactDialog
import app.ui.button.OnProgressButtonListener

class VehCompleteContactClick(val owner: RenewalVehCompleteContactDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Contact runs without putting the button into a loading state.
        owner.fragment.viewModel.contact()
    }
}
