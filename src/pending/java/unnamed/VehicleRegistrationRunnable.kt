package unnamed

import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel

/**
 * uiState must match the id, ErrorState for 0 and FailureState for 1, or the cast throws.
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
                val uiError = uiState as VehicleRegistrationViewModel.UiState.ErrorState
                // requireActivity throws if the fragment is detached, and the host must be a
                // BaseActivity; the error dialog is hidden before feedback appears.
                val activity = instance.requireActivity() as BaseActivity
                activity.hideErrorDialog()
                instance.showFeedback(uiError.message)
            }
            1 -> {
                val instance = req as VehicleRegistrationFragment
                val state = uiState as VehicleRegistrationViewModel.UiState.FailureState
                instance.hidePlateProgress()
                instance.showFeedback(state.message)
            }
        }
    }
}
