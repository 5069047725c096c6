/*
 * Holds a card number length limit and a format array whose entries may be null.
 */
package app.refund.payment

data class PaymentCardFilter(
    val maxNumbers: Int,
    val format: Array<Int?>
)
