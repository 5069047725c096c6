/*
 * Handles the date picked in a DatePickerDialog for the person being validated. It builds a
 * Calendar for that day and gets the age from getAge. If the age is in range, it stores the date
 * on the view model's current insured person and shows it formatted in the birth-date field. If
 * not, it shows an age error and tracks it. The next button state is refreshed in every case.
 */
package ui.insurance_purchase.contractor.validate.navigation

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.seldetra.seldetra_belrodex.R
import app.assistance.sel.question.getAge
import app.assistance.sel.question.formatDate
import app.assistance.sel.question.trackError
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonFragment
import java.util.Calendar

class BirthDateSetListener(private val fragment: ValidatePersonFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // getInstance starts from the current moment, so only the year, month and day are replaced
        // and the time of day stays at now. monthOfYear is zero-based, which is what
        // Calendar.MONTH expects.
        val selectedDate = Calendar.getInstance()
        selectedDate.set(Calendar.YEAR, year)
        selectedDate.set(Calendar.MONTH, monthOfYear)
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        var isValid = true
        val age = selectedDate.time.getAge()

        // The holder must be between 18 and 59 years old
        run {
            // Ages 0 to 17 get the minimum-age message. A negative age, for a date in the future,
            // is outside 18..59 and so falls to the maximum-age branch. For example, 17 gets the
            // minimum-age message, while 60 and -1 both get the maximum-age message.
            if (age in 0..17) {
                val message = fragment.getString(R.string.error_insurance_min_age_body)
                fragment.showAgeError(message)
                trackError("ErrorSeguroSalud", "", "Titular menor de edad", fragment.trackingParams)
                isValid = false
                return@run
            }

            if (age !in 18..59) {
                val message = fragment.getString(R.string.error_insurance_max_age_body)
                fragment.showAgeError(message)
                trackError("ErrorSeguroSalud", "", "Titular mayor de 60 años", fragment.trackingParams)
                isValid = false
                return@run
            }
        }

        if (isValid) {
            // When currentInsured is null, the date is not stored, but the field below still shows
            // it.
            fragment.viewModel.currentInsured?.birthDate = selectedDate.time
            fragment.binding.etBirthDate.setText(selectedDate.time.formatDate("dd/MM/yyyy"))
        }

        // This runs after both valid and rejected picks, so the button always reflects the latest
        // state of the fragment.
        fragment.updateNextButton()
    }
}
