/*
 * Serializable plan detail with its dues and an optional total; the no-arg constructor gives empty
 * text, no dues and a null total.
 */
package com.seldetra.entities.payment

import java.io.Serializable
import java.util.Locale

data class PaymentPlanDetail(
    val title: String,
    val description: String,
    val dues: List<PaymentDues>,
    val total: PaymentDues?
) : Serializable {

    constructor() : this("", "", emptyList(), null)

    // Title in lower case with its first letter capitalized
    override fun toString(): String {
        val lowerVal = title.lowercase(Locale.ROOT)
        return lowerVal.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }
}
