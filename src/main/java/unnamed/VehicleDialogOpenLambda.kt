/*
 * Opens one of the vehicle registration pickers on VehicleRegistrationFragment, chosen by kind:
 * use (0), type (1), brand (2), model (3) and year (4). For the first four, the dialog is shown
 * unless its hasNoItems returns true. In that case the matching load is started instead of opening
 * anything. Brand and model loads first need the parent type or brand code to be non-empty and set
 * the view state to EmptyState; use and type loads have no such check. Any other kind throws
 * NullPointerException.
 */
package unnamed

import app.ui.dialog.YearPickerDialogFragment
import app.assistance.sel.question.launchCoroutine
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.loadVehicleBrands
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.loadVehicleModels
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.loadVehicleTypes
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.loadVehicleUses
import androidx.lifecycle.viewModelScope

// Each kind opens one picker dialog; a dialog without items loads them instead.
class VehicleDialogOpenLambda(
    val kind: Int,
    val target: Any,
) : () -> Unit {

    override fun invoke() {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            throw NullPointerException()
                        }
                        val vehicleRegistrationFragment = target as VehicleRegistrationFragment
                        // The year branch is the only one without an emptiness check. formAdapter
                        // is shown directly, tagged with YearPickerDialogFragment's simple name.
                        vehicleRegistrationFragment.formAdapter.show(
                            vehicleRegistrationFragment.childFragmentManager,
                            YearPickerDialogFragment::class.simpleName
                        )
                        return Unit
                    }
                    val vehicleRegistrationFragment = target as VehicleRegistrationFragment
                    // Only an exact true from hasNoItems falls through to loading; any other result
                    // opens the dialog. A tap that loads does not open the dialog itself.
                    if (vehicleRegistrationFragment.vehicleModelsDialog.hasNoItems() != true) {
                        vehicleRegistrationFragment.showModelsDialog()
                        return Unit
                    }
                    val vehicleRegistrationViewModel = vehicleRegistrationFragment.viewModel
                    // Models depend on the chosen brand. With a brand code of length 0, neither
                    // the view state nor any load is touched, so the tap has no effect.
                    if (vehicleRegistrationViewModel.vehicle.brand.code.length > 0) {
                        vehicleRegistrationViewModel.viewState.value = VehicleRegistrationViewModel.ViewState.EmptyState
                        vehicleRegistrationViewModel.viewModelScope.launchCoroutine { vehicleRegistrationViewModel.loadVehicleModels() }
                    }
                    return Unit
                }
                val vehicleRegistrationFragment = target as VehicleRegistrationFragment
                if (vehicleRegistrationFragment.vehicleBrandsDialog.hasNoItems() != true) {
                    vehicleRegistrationFragment.showBrandsDialog()
                    return Unit
                }
                val vehicleRegistrationViewModel = vehicleRegistrationFragment.viewModel
                if (vehicleRegistrationViewModel.vehicle.type.code.length > 0) {
                    vehicleRegistrationViewModel.viewState.value = VehicleRegistrationViewModel.ViewState.EmptyState
                    // Unlike the model, type and use loads, loadVehicleBrands is called directly
                    // rather than inside launchCoroutine on viewModelScope.
                    vehicleRegistrationViewModel.loadVehicleBrands()
                }
                return Unit
            }
            val vehicleRegistrationFragment = target as VehicleRegistrationFragment
            if (vehicleRegistrationFragment.vehicleTypesDialog.hasNoItems() != true) {
                vehicleRegistrationFragment.showTypesDialog()
                return Unit
            }
            val vehicleRegistrationViewModel = vehicleRegistrationFragment.viewModel
            // The type load has no precondition on the vehicle and sets no EmptyState before it
            // starts.
            vehicleRegistrationViewModel.viewModelScope.launchCoroutine { vehicleRegistrationViewModel.loadVehicleTypes() }
            return Unit
        }
        val vehicleRegistrationFragment = target as VehicleRegistrationFragment
        if (vehicleRegistrationFragment.vehicleUseDialog.hasNoItems() != true) {
            vehicleRegistrationFragment.showUseDialog()
            return Unit
        }
        val vehicleRegistrationViewModel = vehicleRegistrationFragment.viewModel
        // Same pattern as the type branch. An empty use dialog triggers loadVehicleUses in
        // viewModelScope, and the tap does not open the dialog.
        vehicleRegistrationViewModel.viewModelScope.launchCoroutine { vehicleRegistrationViewModel.loadVehicleUses() }
        return Unit
    }
}
