/*
 * Stores a picked date in the fragment view model's date field and revalidates date and time
 * together.
 */
package app.assistance.questions.sel

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel.SimpleSelQuestionFragment
import java.util.Calendar

class SimpleSelDateListener(private val fragment: SimpleSelQuestionFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        fragment.viewModel.apply {
            // The calendar keeps the current time of day. Month is zero-based, as DatePicker
            // reports it.
            dateField.value = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
            validateDateTime()
        }
    }

}
