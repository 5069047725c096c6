/*
 * Serializable bundle of an order, a reference and a card, with a replaceable option result that
 * starts as a new default PayOptionResult.
 */
package com.seldetra.seldetra_belrodex.ui.payment.model

import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.reference.Reference
import java.io.Serializable

data class PayStepResult(
    val order: Order,
    val reference: Reference,
    val card: Card,
    var optionResult: PayOptionResult = PayOptionResult()
) : Serializable
