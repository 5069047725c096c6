/*
 * Runs one of two actions on an EmitSoatFragment, chosen by type. Type 0 shows a date picker that
 * starts at the fragment's startDate and cannot go below its minDate. Type 1 calls
 * registerUser(false). Any other type throws NullPointerException, and a target that is not an
 * EmitSoatFragment throws ClassCastException.
 */
package unnamed

import android.app.DatePickerDialog
import app.vellerex.emit.EmitSoatFragment
import app.vellerex.emit.EmptyDateChangedListener

class DatePickerAction(private val type: Int, private val target: Any) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as EmitSoatFragment
                val defaultIndex = EmitSoatFragment.DEFAULT_INDEX
                // The fragment itself is the date-set listener, and the year, month and day passed
                // here are replaced by the init call below.
                val datePickerDialog = DatePickerDialog(
                    fragment.requireContext(),
                    fragment, 1, 2, 6
                )
                // Calendar fields: 1 = YEAR, 2 = MONTH, 5 = DAY_OF_MONTH
                datePickerDialog.datePicker.init(
                    fragment.startDate[1], fragment.startDate[2],
                    fragment.startDate[5], EmptyDateChangedListener.NO_OP_DATE_LISTENER
                )
                val currentDate = datePickerDialog.datePicker
                // minDate is set after init, so the picker shows startDate first and then limits
                // the range from minDate.
                currentDate.minDate = fragment.minDate.timeInMillis
                datePickerDialog.show()
                return
            }
            1 -> {
                (target as EmitSoatFragment).registerUser(false)
                return
            }
            else -> throw NullPointerException()
        }
    }
}
