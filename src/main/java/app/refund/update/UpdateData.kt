/*
 * Update result whose nullable fields default to empty text or zero.
 */
package app.refund.update

data class UpdateData(
    val message: String? = "",
    val code: Int? = 0,
    val updateInformation: String? = "",
    val quote: Int? = 0
)
