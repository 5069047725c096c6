/*
 * Handles the date picked for the family member at the adapter's current position. A member whose
 * bond is 4 must not be born before the form holder, and any other member must have a computed age
 * above 16. A failed check shows an error and returns without touching the model. A passing date
 * is stored on the member and shown in the row, and then the next button is re-evaluated.
 */
package app.family.member

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.assistance.sel.question.getAge
import app.assistance.sel.question.formatDate
import app.assistance.sel.question.showLayoutDialog
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.CompleteFamilyRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.UnderageSpouseErrorCallback
import java.util.Calendar


class BirthdayDateSetListener(private val fragment: CompleteFamilyRegistrationFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // Only year, month and day are replaced, so the time of day stays that of now. The
        // picker's month is zero-based, as Calendar.MONTH expects.
        val calendar = Calendar.getInstance()
        calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        if (fragment.familyAdapter.familyMembers[fragment.familyAdapter.state.position].bond == 4) {
            // Compares epoch milliseconds; the !! throws NullPointerException when the holder has
            // no birth date.
            if (calendar.time.time < fragment.navArgs.formData.getHolder().birthDate?.time!!) {
                fragment.showSonOlderThanParentError()
                return
            }
        } else {
            val userAge = calendar.time.getAge()
            // An age of 16 opens the dialog, while 17 passes.
            if (userAge <= 16) {
                showLayoutDialog(
                    fragment,
                    R.layout.dialog_seldetra,
                    true,
                    UnderageSpouseErrorCallback(fragment)
                )
                return
            }
        }
        val adapter = fragment.familyAdapter
        val date = calendar.time
        // The model is written first, so a row that is bound later still gets the date from
        // bindInfo.
        adapter.familyMembers[adapter.state.position].birthDate = date
        // Refresh the birthday field of the visible row, if any
        val view = adapter.layoutManager.findViewByPosition(adapter.state.position)
        if (view != null) {
            view.findViewById<TextInputEditText>(R.id.inputEditTextBirthdayDate)
                .setText(formatDate(date))
        }
        fragment.binding.recyclerViewFamily.clearFocus()
        fragment.validateNextButtonStatus()

    }
}
