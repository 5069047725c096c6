/*
 * Writes a date picked in a dialog into SoatQuoteFragment's startDate, refreshes the shown text,
 * clears focus and requests a new quote.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote.SoatQuoteFragment
import java.util.Calendar

class SoatDateSetListener(val fragment: SoatQuoteFragment) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        fragment.run {
            startDate.set(Calendar.YEAR, year)
            // month arrives zero-based, as Calendar.MONTH expects, so March comes in as 2 and is
            // stored unchanged.
            startDate.set(Calendar.MONTH, month)
            startDate.set(Calendar.DAY_OF_MONTH, day)
            updateStartDateText()
            binding.soatPurchaseEditStartDate.clearFocus()
            soatQuoteViewModel.quoteSoat(vehicle, startDate.time, null)
        }
    }
}
