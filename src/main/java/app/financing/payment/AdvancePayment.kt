package app.financing.payment

/**
 * Both amounts default to 0.0 and count in equality.
 */
data class AdvancePayment(
    val amountPaid: Double = 0.0,
    val restOfPayment: Double = 0.0,
)
