/*
 * One payment option row: two texts, two Int icon values, and a visibility flag.
 */
package app.model

data class PaymentManagement(
    val title: String,
    val description: String,
    val iconStart: Int,
    val iconEnd: Int,
    val isShow: Boolean
)
