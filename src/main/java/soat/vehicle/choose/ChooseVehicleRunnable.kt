/*
 * Dismisses the BaseActivity host's error dialog, then shows the fragment's general error with the
 * exception from a Failure quote state; both casts require those types.
 */
package soat.vehicle.choose

import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate.ChooseVehicleFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate.ChooseVehicleViewModel

class ChooseVehicleRunnable(
    private val fragment: ChooseVehicleFragment,
    private val viewModelState: ChooseVehicleViewModel.QuoteState
) : Runnable {
    override fun run() {
        (fragment.requireActivity() as BaseActivity).hideErrorDialog()
        fragment.showGeneralError((viewModelState as ChooseVehicleViewModel.QuoteState.Failure).ex)
    }
}
