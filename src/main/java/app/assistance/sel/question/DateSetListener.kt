/*
 * Turns the day picked in a date dialog into a Calendar stored in the view model's dateField, then
 * revalidates date and time.
 */
package app.assistance.sel.question

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class DateSetListener(val fragment: SelQuestionFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        fragment.run {
            viewModel.run {
                // The picker's zero-based month matches Calendar's, and the time of day stays that
                // of the current moment.
                dateField.setValue(Calendar.getInstance().apply { set(year, month, dayOfMonth) }).also {
                    validateDateTime()
                }
            }
        }
    }
}
