package app.payment.insurance.listeners

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceActivity
import app.ui.button.OnProgressButtonListener

class AffiliateInsuranceContinueListener(val host: AffiliateInsuranceActivity) :
    OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        with (host) {
            // Emits the continue event with the validated policy, if there is one.
            viewModel.onClickContinue()
        }
    }

}
