package unnamed

import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.getVehicleBrand
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.getVehicleModels

/**
 * Receives the chosen index and its label. type selects use, vehicle type, brand or model; target
 * must be a VehicleRegistrationFragment.
 */
class VehicleSelectionAction(private val type: Int, private val target: Any) :
    Function2<Int, String, Unit> {
    /**
     * i indexes the matching ViewModel list, so an index outside that list throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(i: Int, str: String) {
        when (type) {
            0 -> {
                val fragment: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment.binding.textInputVehicleUse.setText(str)
                val vehicleRegistrationViewModel: VehicleRegistrationViewModel = fragment.viewModel
                val vehicle: VehicleSoat = vehicleRegistrationViewModel.vehicle
                val vehicleUses: List<VehicleSoat.VehicleFeature> = vehicleRegistrationViewModel.vehicleUses!!
                // Use and model feed no other list, so these branches neither clear fields nor
                // fetch anything.
                vehicle.use = vehicleUses[i]
                // Runs last in each branch, after the vehicle field is set.
                fragment.updateRegisterButton()
                return
            }
            1 -> {
                val fragment2: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment2.binding.textInputVehicleType.setText(str)
                fragment2.clearFieldsOnClick(fragment2.binding.textInputVehicleType)
                val viewModel: VehicleRegistrationViewModel = fragment2.viewModel
                // State goes back to EmptyState before the next list is requested.
                viewModel.viewState.value = VehicleRegistrationViewModel.ViewState.EmptyState
                val vehicle2: VehicleSoat = viewModel.vehicle
                val vehicleTypes: List<VehicleSoat.VehicleFeature> = viewModel.vehicleTypes!!
                vehicle2.type = vehicleTypes.get(i)
                // The type is assigned before this call, and the brand before getVehicleModels
                // below.
                viewModel.getVehicleBrand()
                fragment2.updateRegisterButton()
                return
            }
            2 -> {
                val fragment3: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment3.binding.textInputVehicleBrand.setText(str)
                fragment3.clearFieldsOnClick(fragment3.binding.textInputVehicleBrand)
                val viewModel2: VehicleRegistrationViewModel = fragment3.viewModel
                viewModel2.viewState.value = VehicleRegistrationViewModel.ViewState.EmptyState
                val vehicle3: VehicleSoat = viewModel2.vehicle
                val vehicleBrands: List<VehicleSoat.VehicleFeature> = viewModel2.brands!!
                vehicle3.brand = vehicleBrands.get(i)
                viewModel2.getVehicleModels()
                fragment3.updateRegisterButton()
                return
            }
            3 -> {
                val fragment4: VehicleRegistrationFragment = target as VehicleRegistrationFragment
                fragment4.binding.textInputVehicleModel.setText(str)
                val vehicleRegistrationViewModel2: VehicleRegistrationViewModel = fragment4.viewModel
                val vehicle4: VehicleSoat = vehicleRegistrationViewModel2.vehicle
                val vehicleModels: List<VehicleSoat.VehicleFeature> = vehicleRegistrationViewModel2.models!!
                vehicle4.model = vehicleModels.get(i)
                fragment4.updateRegisterButton()
                return
            }
            else -> throw NullPointerException()
        }
    }
}
