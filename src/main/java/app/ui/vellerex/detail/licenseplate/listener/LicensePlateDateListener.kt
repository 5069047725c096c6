package app.ui.vellerex.detail.licenseplate.listener

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity

class LicensePlateDateListener(private val activity: LicensePlateActivity) :
    DatePickerDialog.OnDateSetListener {

    /**
     * Only the year reaches textInputEditYear. The month and day picked are dropped.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        activity.plateBinding.textInputEditYear.setText(year.toString())
    }
}
