/*
 * Runnable that dismisses the hosting BaseActivity's error dialog and then shows the fragment's
 * general error for the event's exception. The event must be a non-null ErrorState, otherwise the
 * cast or the !! throws.
 */
package app.soat.vehicleedit

import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditViewModel

internal class VehicleEditNavigationTask(private val fragment: VehicleEditFragment, private val event: VehicleEditViewModel.ViewState?) : Runnable {
    override fun run() {
        (fragment.requireActivity() as BaseActivity).hideErrorDialog()
        val viewState = event as VehicleEditViewModel.ViewState.ErrorState?
        fragment.showGeneralError(viewState!!.ex)
    }

}
