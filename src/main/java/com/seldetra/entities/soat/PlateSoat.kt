/*
 * Wraps a vehicle plate: hyphens are stripped on construction, and empty input or fewer than six
 * characters throws InvalidParameterException.
 */
package com.seldetra.entities.soat

import java.io.Serializable
import java.security.InvalidParameterException
import java.util.Locale

class PlateSoat(value: String) : Serializable {
    /**
     * Declared above the init block so it is already set when the length check reads it.
     */
    val normalizedPlate = value.replace("-", "")
    init {
        if (value.isEmpty()) throw InvalidParameterException("La placa no puede ser nula o vacía.")
        // The length check ignores surrounding spaces and hyphens.
        if (normalizedPlate.trim().length < 6) throw InvalidParameterException("La placa no puede ser menor a 6 dígitos.")

    }

    /**
     * Splits after the third character and uppercases both parts, so "abc123" and "abc-123" both
     * become "ABC-123".
     */
    fun toDisplayFormat() =

        if (this.normalizedPlate.contains("-"))
            this.normalizedPlate.uppercase(Locale.getDefault())
        else
            "${this.normalizedPlate.substring(0, 3)
                .uppercase(Locale.getDefault())}-${this.normalizedPlate.substring(3, this.normalizedPlate.length).uppercase(Locale.getDefault())}"

}
