/*
 * Handles the renewal button in the vehicle-insurance benefits modal: tracks "Seguro Vehicular",
 * then passes the product's type and info to goToInsuranceRenewal.
 */
package app.home.adapters

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.home.ShowBenefitsVehicularAction
import app.tracking.InsuranceTracking
import app.ui.button.OnProgressButtonListener

class SeguroVehicularClickListener(
    private val listener: ShowBenefitsVehicularAction
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        InsuranceTracking.trackHomeRenewModal("Seguro Vehicular")
        listener.fragment.goToInsuranceRenewal(
            listener.product.typeInsurance,
            listener.product.productInfo
        )
        // modalDialog belongs to the fragment, so whichever modal the fragment currently holds is
        // closed after renewal is requested.
        listener.fragment.modalDialog.dismiss()
    }
}
