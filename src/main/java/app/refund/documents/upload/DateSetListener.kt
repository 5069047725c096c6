/*
 * Takes the date chosen in a DatePickerDialog, stores its year, month and day on the activity, and
 * writes the formatted date into the view model's reference value.
 */
package app.refund.documents.upload

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSetListener(
    private val activity: UploadActivity,
    initialDate: Calendar,
    lastDate: Calendar
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Starts from the current instant, so every field other than year, month and day keeps the
        // current time.
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        if (activity.currentYear == year && activity.currentMonth == month && activity.currentDay == dayOfMonth) {
        }
        with(activity) {
            dialogYear = year
            dialogMonth = month
            dialogDay = dayOfMonth
        }
        // month is zero-based, as in Calendar, so 2024, 2, 5 formats as 05/03/2024; three y
        // letters still print the full year.
        val dateFormatter = SimpleDateFormat("dd/MM/yyy", Locale.getDefault())
        dateFormatter.format(selectedCalendar.time).let {
            activity.viewModel.reference.value = it
        }
    }
}
