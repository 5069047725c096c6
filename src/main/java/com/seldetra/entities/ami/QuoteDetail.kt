/*
 * Serializable quote that pairs an id with its plans and a payment session.
 */
package com.seldetra.entities.ami

import com.seldetra.entities.PaymentSession
import java.io.Serializable

data class QuoteDetail(
    var id: String,
    var plans: List<Plan>,
    var paymentSession: PaymentSession
) : Serializable
