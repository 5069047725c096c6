/*
 * Runs seven no-argument actions of VehicleEditFragment, selected by $id. Ids 1 to 4 follow one
 * pattern for each picker: if that picker's dialog is already visible, the click reloads its data
 * through the viewModel; otherwise it opens the dialog. Id 0 returns the original vehicle as a
 * navigation result. Id 5 shows the year picker. Id 6 reads the form fields and passes them to the
 * viewModel for validation.
 */
package unnamed

import app.ui.dialog.YearPickerDialogFragment
import app.assistance.sel.question.setNavigationResult
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditViewModel
import kotlin.jvm.internal.Lambda

class `VehicleEditClickAction`(
    val `$id`: Int,
    val receiver: Any
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (`$id`) {
            0 -> {
                val fragment = receiver as VehicleEditFragment
                // The vehicle is sent under the key originalvehicle, so the receiving side must
                // read that exact key.
                fragment.setNavigationResult(fragment.originalVehicle, "originalvehicle")
            }
            1 -> {
                // Reloading while the dialog is visible avoids opening a second copy of it.
                if ((receiver as VehicleEditFragment).vehicleUseDialog.isVisible) {
                    val viewModel = (receiver as VehicleEditFragment).viewModel
                    viewModel.loadVehicleUses()
                } else {
                    (receiver as VehicleEditFragment).showUseDialog()
                }
            }
            2 -> {
                if ((receiver as VehicleEditFragment).vehicleTypesDialog.isVisible) {
                    val viewModel = (receiver as VehicleEditFragment).viewModel
                    viewModel.loadVehicleTypes()
                } else {
                    (receiver as VehicleEditFragment).showTypeDialog()
                }
            }
            3 -> {
                if ((receiver as VehicleEditFragment).vehicleBrandsDialog.isVisible) {
                    val viewModel = (receiver as VehicleEditFragment).viewModel
                    // Brands can only be loaded once a vehicle type has been chosen
                    if (viewModel.vehicle.type.code.length > 0) {
                        // LoadingState is set before the load call, and only when the type code is
                        // non-empty. With an empty code, the state stays as it was.
                        viewModel.state.value = VehicleEditViewModel.ViewState.LoadingState
                        viewModel.loadVehicleBrands()
                    }
                } else {
                    (receiver as VehicleEditFragment).showBrandDialog()
                }
            }
            4 -> {
                if ((receiver as VehicleEditFragment).vehicleModelsDialog.isVisible) {
                    val viewModel = (receiver as VehicleEditFragment).viewModel
                    // Models can only be loaded once a brand has been chosen
                    if (viewModel.vehicle.brand.code.length > 0) {
                        // As with brands, an empty brand code skips both the state change and the
                        // load.
                        viewModel.state.value = VehicleEditViewModel.ViewState.LoadingState
                        viewModel.loadVehicleModels()
                    }
                } else {
                    (receiver as VehicleEditFragment).showModelDialog()
                }
            }
            5 -> {
                val fragment = receiver as VehicleEditFragment
                // The picker is shown on childFragmentManager, so this fragment owns it, and the
                // class's simple name serves as its tag.
                fragment.yearPickerDialog.show(fragment.childFragmentManager, YearPickerDialogFragment::class.simpleName)
            }
            6 -> {
                val fragment = receiver as VehicleEditFragment
                val binding = fragment.binding
                val viewModel = fragment.viewModel
                // The date is the current time when the click is handled, and it is passed
                // alongside the plate.
                val date = java.util.Calendar.getInstance().time
                val plate = binding.textInputVehiclePlate.text.toString()
                val serie = binding.textInputSerialNumber.text.toString()
                val numberSeats = binding.textInputVehicleSeatNumber.text.toString()
                val year = binding.textInputVehicleYear.text.toString()
                // The state and the setters run before validateVehicleInfo, so validation works
                // with the text just typed. Plate and date go in as arguments instead of through
                // setters.
                viewModel.state.value = VehicleEditViewModel.ViewState.ReadyState
                viewModel.setYear(year)
                viewModel.setSerialNumber(serie)
                viewModel.setNumberSeats(numberSeats)
                viewModel.validateVehicleInfo(plate, date)
            }
            else -> {
                // Ids outside 0 to 6 throw NullPointerException.
                throw NullPointerException()
            }
        }
    }
}
