package com.seldetra.entities

import android.text.InputType

/**
 * Identity document types. code is the value the backend sends and receives as tipoDocumento;
 * id is the value the health quotation services use ("2" is a DNI there, see Insured.toDocumentType);
 * value and description are what the screens show. DNI is exactly 8 digits, C.E. 9 to 12 characters.
 */
enum class DocumentType(
    val id: String,
    val code: String,
    val value: String,
    val description: String,
    val minLength: Int,
    val maxLength: Int,
    val inputType: Int
) {
    DNI("2", "1", "DNI", "DNI", 8, 8, InputType.TYPE_CLASS_NUMBER),
    CE("3", "4", "C.E.", "C.E.", 9, 12, InputType.TYPE_CLASS_TEXT);

    /**
     * What the person form binds to its number field: the input type (documentNumberMaxLength,
     * starting at DNI's 2) and the length (documentNumberVisibility, starting at DNI's 8).
     */
    val maxValue: Int get() = inputType
    val visibility: Int get() = maxLength

    /**
     * The length AmiDocumentType requires of a number of this type: the shortest, at which the
     * family form first looks the person up (DocumentTextWatcher) and which login accepts.
     */
    val length: Int get() = minLength
}
