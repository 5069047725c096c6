/*
 * Card data for one payment row plus its mutable selection flag.
 */
package soat.payment.select

data class SelectablePaymentMethod(
    val cardNumber: String,
    val cardId: String,
    val cardImage: String,
    var isSelected: Boolean = false
)
