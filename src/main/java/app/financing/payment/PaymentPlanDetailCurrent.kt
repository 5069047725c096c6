/*
 * Pairs a total amount with a mutable list of PaymentDuesPlan entries, defaulting to zero and
 * empty.
 */
package app.financing.payment

import com.seldetra.entities.financing.PaymentDuesPlan

data class PaymentPlanDetailCurrent (
    val totalAmountResume: Double = 0.0,
    val feeResume: ArrayList<PaymentDuesPlan> = arrayListOf(),
    )
