package com.seldetra.entities.payment

import java.io.Serializable
import java.util.Locale

data class PaymentPlan(
    val title: String,
    val detail: PaymentPlanDetail?
) : Serializable {

    // Title in lower case with its first letter capitalized
    override fun toString(): String {
        val lowerVal = title.lowercase(Locale.ROOT)
        // Uses the root locale so casing does not depend on the device language; "MONTHLY PLAN"
        // becomes "Monthly plan".
        return lowerVal.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }
}
