package app.renewal.args

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalDetailInitConfirmDialog
import app.ui.button.OnProgressButtonListener

class VehDetailConfirmClick(val owner: RenewalDetailInitConfirmDialog) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // The spinner starts before confirm, and nothing here clears it.
        button.buttonLoading = true
        // The insurance type is always VEHICULAR.
        owner.fragment.viewModel.confirm(TypeInsurance.VEHICULAR)
    }
}
