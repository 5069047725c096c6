/*
 * Serializable totals by payment state with currency; the no-argument constructor leaves the state
 * list null.
 */
package com.seldetra.entities

import java.io.Serializable

data class PaymentSummary(val paymentState: List<PaymentState>?,
                     val currency: String?,
                     val currencyCode: String?) : Serializable {

    constructor() : this(null, "", "")
}
