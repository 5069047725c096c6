/*
 * Handles the renewal button in the health-insurance benefits modal: tracks the tap as "Seguro de
 * Salud", sends the product's insurance type and info to the fragment's renewal flow, then closes
 * the modal.
 */
package app.home.adapters

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.home.ShowBenefitsHealthAction
import app.tracking.InsuranceTracking
import app.ui.button.OnProgressButtonListener

class SeguroSaludClickListener(
    private val listener: ShowBenefitsHealthAction
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        InsuranceTracking.trackHomeRenewModal("Seguro de Salud")
        listener.fragment.goToInsuranceRenewal(
            listener.product.typeInsurance,
            listener.product.productInfo
        )
        listener.fragment.modalDialog.dismiss()
    }
}
