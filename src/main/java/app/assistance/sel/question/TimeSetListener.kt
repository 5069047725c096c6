/*
 * Stores the picked hour and minute in the view model's timeField as a Calendar and revalidates
 * date and time.
 */
package app.assistance.sel.question

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar

class TimeSetListener(val fragment: SelQuestionFragment) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int,
    ) {
        fragment.run {
            viewModel.run {
                // The Calendar starts from the current moment, so its date and seconds are
                // today's; only hour and minute come from the picker.
                timeField.setValue(
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hourOfDay)
                        set(Calendar.MINUTE, minute)
                    },
                )
                validateDateTime()
            }
        }
    }
}
