/*
 * A DatePicker date-change listener that does nothing, with one shared instance exposed as a
 * static field for Java callers.
 */
package app.vellerex.emit

import android.widget.DatePicker

class EmptyDateChangedListener: DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Date changes are intentionally ignored.
    }

    companion object {
        @JvmField
        val NO_OP_DATE_LISTENER = EmptyDateChangedListener()
    }
}
