package app.financing.payment

/**
 * Both amounts are private and default to 0.0, yet still count in equality.
 */
data class AdvancePayment(
    private val amountPaid: Double = 0.0,
    private val restOfPayment: Double = 0.0,
)
