/*
 * Handles a choice from one of four vehicle pickers in VehicleEditFragment, receiving the chosen
 * index and display name. The index looks up the item in the matching view model list and stores
 * it on viewModel.vehicle. Type and brand choices clear the dependent fields, set LoadingState and
 * request the next list, so the pickers cascade from type to brand to model. A model choice only
 * refreshes the register button.
 */
package unnamed

import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditViewModel

class VehicleEditPickAction(private val id: Int, val target: Any) :
    (Int, String) -> Unit {

    override fun invoke(index: Int, name: String) {
        when (this.id) {
            0 -> {
                val instance = target as VehicleEditFragment
                val viewModel = instance.viewModel
                // Any failure while picking the use leaves the field text unchanged
                val success = try {
                    // For example, index 5 on a list of 3 uses throws IndexOutOfBoundsException.
                    // The exception is caught, so the field text keeps its old value.
                    viewModel.vehicle.use = viewModel.vehicleUses[index]
                    true
                } catch (e: Exception) {
                    false
                }
                if (success) {
                    instance.binding.textInputVehicleUse.setText(name)
                }
            }
            1 -> {
                val instance = target as VehicleEditFragment
                instance.binding.textInputVehicleType.setText(name)
                instance.clearDependentFields(instance.binding.textInputVehicleType)
                val viewModel = instance.viewModel
                viewModel.state.value = VehicleEditViewModel.ViewState.LoadingState
                // The type is stored before getVehicleBrand is called, so the request runs with
                // the new type already set on viewModel.vehicle.
                viewModel.vehicle.type = viewModel.vehicleTypes[index]
                viewModel.getVehicleBrand()
            }
            2 -> {
                val instance = target as VehicleEditFragment
                instance.binding.textInputVehicleBrand.setText(name)
                instance.clearDependentFields(instance.binding.textInputVehicleBrand)
                val viewModel = instance.viewModel
                viewModel.state.value = VehicleEditViewModel.ViewState.LoadingState
                viewModel.vehicle.brand = viewModel.vehicleBrands[index]
                viewModel.getVehicleModels()
            }
            3 -> {
                val instance = target as VehicleEditFragment
                instance.binding.textInputVehicleModel.setText(name)
                val viewModel = instance.viewModel
                // After a model no further list is requested; updateRegisterButton is called
                // instead.
                viewModel.vehicle.model = viewModel.vehicleModels[index]
                instance.updateRegisterButton()
            }
        }
    }
}
