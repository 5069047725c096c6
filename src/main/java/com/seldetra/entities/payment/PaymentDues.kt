/*
 * Serializable description/amount pair; toString shows only the description, lowercased with the
 * ROOT locale.
 */
package com.seldetra.entities.payment

import java.io.Serializable
import java.util.Locale

data class PaymentDues(
    val description: String,
    val amount: String
) : Serializable {

    constructor() : this("", "")

    override fun toString(): String {
        return description.lowercase(Locale.ROOT)
    }
}
