/*
 * Runs an error reaction on a VehicleRegistrationFragment as a Runnable, chosen by id. Id 0
 * handles an ErrorState by hiding the host BaseActivity's error dialog. Id 1 handles an
 * ExceptionState by hiding the plate progress. Both then show the general error snackbar.
 */
package unnamed

import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel

/**
 * uiState must match the id, ErrorState for 0 and ExceptionState for 1, or the cast throws.
 */
class VehicleRegistrationRunnable(
    private val id: Int,
    private val req: Any,
    val uiState: Any
) : Runnable {

    override fun run() {
        when (this.id) {
            0 -> {
                val instance = req as VehicleRegistrationFragment
                val uiError = uiState as VehicleRegistrationViewModel.ViewState.ErrorState
                // requireActivity throws if the fragment has no activity, and the cast requires
                // the host to be a BaseActivity.
                val activity = instance.requireActivity() as BaseActivity
                activity.hideErrorDialog()
                instance.showSnackbar(R.string.error_general)
            }
            1 -> {
                val instance = req as VehicleRegistrationFragment
                val state = uiState as VehicleRegistrationViewModel.ViewState.ExceptionState
                instance.hidePlateProgress()
                instance.showSnackbar(R.string.error_general)
            }
        }
    }
}
