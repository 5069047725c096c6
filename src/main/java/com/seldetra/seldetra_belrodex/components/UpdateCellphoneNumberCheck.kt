/*
 * Checks a typed cellphone number for the update sheet, enabling the action button only when
 * isValidCellphone accepts it and setting or clearing the field's error message to match.
 */
package com.seldetra.seldetra_belrodex.components

import app.assistance.sel.question.isValidCellphone
import app.databinding.BottomSheetUpdateCellphoneBinding

class UpdateCellphoneNumberCheck(private val binding: BottomSheetUpdateCellphoneBinding): (String) -> Unit {
    override fun invoke(number: String) {
        // Empty input only disables the button and leaves any earlier error message in place.
        if (number.isEmpty()) {
            binding.actionButton.setButtonEnabled(false)
        } else {
            val valid = isValidCellphone(number)
            binding.actionButton.setButtonEnabled(valid)
            if (!valid) {
                binding.customEdittext.uiErrorMessage = "*Ingresa un número de celular válido"
            } else {
                binding.customEdittext.uiErrorMessage = ""
            }
        }
    }
}
