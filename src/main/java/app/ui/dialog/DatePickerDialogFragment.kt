/*
 * Shows a platform date picker seeded from the Calendar under arg_date, optionally capped by
 * arg_max_date and floored at the seed date. Picks reach dateSetListener, and cancelListener runs
 * when the dialog goes away.
 */
package app.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerDialogFragment(
    private val cancelListener: () -> Unit,
    private val useMinDate: Boolean = true
) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {

    /**
     * Passed to the picker only in onCreateDialog, so it must be set before the dialog is created.
     */
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The non-null cast throws if arg_date is absent.
        val calendar = arguments?.getSerializable("arg_date") as Calendar
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(requireContext(), dateSetListener, year, month, day)
        val maxDate = arguments?.getSerializable("arg_max_date") as Calendar?
        if (maxDate != null) dialog.datePicker.maxDate = maxDate.timeInMillis
        if (useMinDate) dialog.datePicker.minDate = calendar.timeInMillis
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including after a date is confirmed.
        cancelListener()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Date selection is delivered through dateSetListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
