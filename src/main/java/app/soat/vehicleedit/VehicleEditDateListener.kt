package app.soat.vehicleedit

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditFragment

class VehicleEditDateListener(private val fragment: VehicleEditFragment) : DatePickerDialog.OnDateSetListener {
    /**
     * Only the year is used, and month and day are ignored. The field and the view model year are both
     * set before updateRegisterButton so it sees the new year.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        fragment.binding.textInputVehicleYear.setText(year.toString())
        fragment.viewModel.setYear(year.toString())
        fragment.updateRegisterButton()
    }

}
