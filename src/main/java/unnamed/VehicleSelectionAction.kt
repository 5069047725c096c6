/*
 * Handles a pick from one of four vehicle dropdowns on a VehicleRegistrationFragment, chosen by
 * type: 0 is use, 1 is type, 2 is brand and 3 is model. Each branch writes the label into the
 * matching text field and stores the VehicleFeature at index on the ViewModel's vehicle. The type
 * and brand branches also clear fields, reset the view state and load the next list, so the
 * choices form a chain in which type loads brands and brand loads models. Any other type throws
 * NullPointerException.
 */
package unnamed

import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.getVehicleBrand
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.getVehicleModels

class VehicleSelectionAction(private val type: Int, private val target: Any) :
    Function2<Int, String, Unit> {
    /**
     * index points into the matching ViewModel list, so an index outside that list throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int, label: String) {
        when (type) {
            0 -> {
                val fragment: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment.binding.textInputVehicleUse.setText(label)
                val vehicleRegistrationViewModel: VehicleRegistrationViewModel = fragment.viewModel
                val vehicle: VehicleSoat = vehicleRegistrationViewModel.vehicle
                // The !! throws NullPointerException if vehicleUses is still null when a use is
                // picked.
                val vehicleUses: List<VehicleSoat.VehicleFeature> = vehicleRegistrationViewModel.vehicleUses!!
                vehicle.use = vehicleUses[index]
                // updateRegisterButton runs last in every branch, after vehicle already holds the
                // new value.
                fragment.updateRegisterButton()
                return
            }
            1 -> {
                val fragment: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment.binding.textInputVehicleType.setText(label)
                // A new vehicle type runs clearFieldsOnClick on the type field and resets
                // viewState to EmptyState before the brand list is requested.
                fragment.clearFieldsOnClick(fragment.binding.textInputVehicleType)
                val viewModel: VehicleRegistrationViewModel = fragment.viewModel
                viewModel.viewState.value = VehicleRegistrationViewModel.ViewState.EmptyState
                val vehicle: VehicleSoat = viewModel.vehicle
                val vehicleTypes: List<VehicleSoat.VehicleFeature> = viewModel.vehicleTypes!!
                // The type is set on vehicle before getVehicleBrand is called, so any read of
                // vehicle during that call finds the new choice.
                vehicle.type = vehicleTypes.get(index)
                viewModel.getVehicleBrand()
                fragment.updateRegisterButton()
                return
            }
            2 -> {
                val fragment: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment.binding.textInputVehicleBrand.setText(label)
                // This is the same reset as in the type branch, one level down: a new brand leads
                // to getVehicleModels instead of getVehicleBrand.
                fragment.clearFieldsOnClick(fragment.binding.textInputVehicleBrand)
                val viewModel: VehicleRegistrationViewModel = fragment.viewModel
                viewModel.viewState.value = VehicleRegistrationViewModel.ViewState.EmptyState
                val vehicle: VehicleSoat = viewModel.vehicle
                val vehicleBrands: List<VehicleSoat.VehicleFeature> = viewModel.brands!!
                vehicle.brand = vehicleBrands.get(index)
                viewModel.getVehicleModels()
                fragment.updateRegisterButton()
                return
            }
            3 -> {
                val fragment: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment.binding.textInputVehicleModel.setText(label)
                val vehicleRegistrationViewModel: VehicleRegistrationViewModel = fragment.viewModel
                val vehicle: VehicleSoat = vehicleRegistrationViewModel.vehicle
                // As with the other lists, models must be non-null and must hold index, or this
                // throws.
                val vehicleModels: List<VehicleSoat.VehicleFeature> = vehicleRegistrationViewModel.models!!
                vehicle.model = vehicleModels.get(index)
                fragment.updateRegisterButton()
                return
            }
            else -> throw NullPointerException()
        }
    }
}
