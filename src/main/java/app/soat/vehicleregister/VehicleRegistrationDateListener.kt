/*
 * Handles a date picked for the vehicle year and uses only the year. The field and the register
 * button change only when the view model accepts the year through updateYear; otherwise nothing is
 * updated.
 */
package app.soat.vehicleregister

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment

class VehicleRegistrationDateListener(private val fragment: VehicleRegistrationFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (fragment.viewModel.updateYear(year.toString())) {
            fragment.binding.textInputVehicleYear.setText(year.toString())
            fragment.updateRegisterButton()
        }
    }
}
