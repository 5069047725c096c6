package app.soat.vehicleedit

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditFragment

class VehicleEditDateListener(private val fragment: VehicleEditFragment) : DatePickerDialog.OnDateSetListener {
    /**
     * Only the year is used, and month and day are ignored. The field and viewModel.year are both
     * set before validateForm so it sees the new year.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        fragment.binding.yearField.setText(year.toString())
        fragment.viewModel.year = year.toString()
        fragment.validateForm()
    }

}
