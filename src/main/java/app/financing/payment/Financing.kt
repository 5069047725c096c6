package app.financing.payment

/**
 * amountByDefault is a Number, so Int 0 and Double 0.0 compare unequal.
 */
data class Financing(
    val minFee: Int = 0,
    val maxFee: Int = 0,
    private val amountByDefault: Number = 0.0,
)
