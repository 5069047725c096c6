/*
 * Lists the form validation failures, each paired with a string resource and a Spanish fallback
 * text, and marks them as Tag so a ValidatorException can carry one.
 */
package com.seldetra.seldetra_belrodex.util.validator

import androidx.annotation.StringRes

import com.seldetra.seldetra_belrodex.R

import app.ui.marker.Tag

enum class ValidateFormError(@StringRes messageRes: Int?, message: String) : Tag {
    EMPTY_FIELD(R.string.error_field_required, "Este campo es obligatorio."),
    INVALID_PHONE(R.string.error_phone_incorrect, "El Número de celular no es correcto."),
    INVALID_EMAIL(R.string.error_email_incorrect, "El formato del correo es incorrecto."),
}
