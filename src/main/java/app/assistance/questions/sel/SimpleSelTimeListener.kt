/*
 * Stores a picked time in the fragment view model's time field and revalidates date and time
 * together.
 */
package app.assistance.questions.sel

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel.SimpleSelQuestionFragment
import java.util.Calendar

class SimpleSelTimeListener(private val fragment: SimpleSelQuestionFragment) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        fragment.viewModel.apply {
            // Only hour and minute are set, so the date, seconds and milliseconds stay at the
            // current instant's values.
            timeField.value = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
            }
            validateDateTime()
        }
    }

}
