/*
 * Handles a date picked in the products step. It stores the chosen year, month and day on the
 * fragment and formats the date as text. That text goes into the fragment's dateAttention and the
 * view model's placeName field. Finally it calls resetFromStep(4) on the view model.
 */
package ui.refund.products

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProductDateSetListener(
  private val fragment: ProductsFragment,
  calendar: Calendar,
  c: Calendar
) : DatePickerDialog.OnDateSetListener {

  override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
    val selectedCalendar = Calendar.getInstance()
    selectedCalendar.set(Calendar.YEAR, year)
    // The month arrives zero-based from DatePicker, which matches Calendar.MONTH.
    selectedCalendar.set(Calendar.MONTH, month)

    selectedCalendar.set(Calendar.DAY_OF_MONTH, day)

    if (fragment.initialYear != year || fragment.initialMonth != month || fragment.initialDay != day) {
    }
    fragment.pickerYear = year
    fragment.pickerMonth = month
    fragment.pickerDay = day

    val dateFormat = SimpleDateFormat("dd/MM/yyy", Locale.getDefault())
    val rst = dateFormat.format(selectedCalendar.time)
    fragment.dateAttention = rst
    val dateA = fragment.refundViewModel.placeName
    if (rst !== dateA.get()) {
      dateA.set(rst)
    }
    fragment.refundViewModel.resetFromStep(4)
  }
}
