/*
 * Date-change listener that ignores every change; one shared instance serves all pickers.
 */
package app.zalnolio.listeners

import android.widget.DatePicker

object NoOpDateChangedListener : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    }
}
