/*
 * Handles the birth date chosen in the add-member date picker. The picked year, month and day are
 * checked against the bond selected in AddNewMemberFragment: a son may not be born before the
 * policy holder, a spouse must pass the fragment's own age check, and other bonds accept any date.
 * Only an accepted date is stored on the fragment, written into the birth-date field and followed
 * by a refresh of the done button.
 */
package app.insurance.family.picker

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.assistance.sel.question.formatDate
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.entities.ami.FamilyBondEnum
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AddNewMemberFragment
import java.util.Calendar
import java.util.Date

class BirthDateSetListener(val fragment: AddNewMemberFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Starts from the current time, so the stored date keeps the current hour and minutes; the
        // month from the picker is zero-based, as Calendar expects.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        var validDate = true
        when (fragment.selectedBond) {
            FamilyBondEnum.SON -> {
                val sonBirthDate = calendar.time.time
                // Without a holder birth date the comparison uses the current time instead.
                val parentBirthDate = fragment.navArgs.formData.getHolder().birthDate?.time ?: Date().time
                // A child cannot be born before the policy holder
                if (sonBirthDate < parentBirthDate) {
                    try {
                        CustomSnackbar.findParentView(fragment.binding.btnDone)?.let {
                            fragment.context?.let { context ->
                                CustomSnackbar.make(
                                    it,
                                    fragment.getString(R.string.error_son_older_than_parent),
                                    0,
                                    R.drawable.ic_warning,
                                    context,
                                    "",
                                    null,
                                    R.color.snackbar_error,
                                    R.color.color_red
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while showing the warning is only logged; the date is still
                        // rejected below.
                        e.printStackTrace()
                    }
                    validDate = false
                }
            }

            FamilyBondEnum.SPOUSE -> {
                if (!fragment.validateSpouseAge(
                        calendar.time
                    )
                )
                    validDate = false
            }

            else -> {
            }
        }

        if (validDate) {
            // The fragment's date is set before the field text and the done button are refreshed.
            fragment.birthDate = calendar.time

            val textInput =
                fragment.requireView().findViewById<TextInputEditText>(R.id.etBirthDate)

            textInput.setText(
                fragment.birthDate?.let { birthDate -> birthDate.formatDate("dd/MM/yyyy") })
            fragment.binding.viewMember.clearFocus()
            fragment.updateDoneButton()
        }
    }
}
