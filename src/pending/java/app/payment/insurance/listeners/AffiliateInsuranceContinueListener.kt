package app.payment.insurance.listeners

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceActivity
import app.ui.button.OnProgressButtonListener

class AffiliateInsuranceContinueListener(val host: AffiliateInsuranceActivity.ContinueHost) :
    OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        with (host.activity) {
            // onClickContinue only produces the action; executeSuspend on the same view model runs
            // it.
            viewModel.executeSuspend(viewModel.onClickContinue())
        }
    }

}
