/*
 * Gson model of one installment line, with description and amount both as text, that converts to
 * the domain PaymentDues.
 */
package payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.payment.PaymentDues

data class PaymentDueResponse(
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName("monto") val amount: String? = null
) {
    /**
     * Null fields become empty strings, and the amount is never parsed as a number.
     */
    fun toPaymentDues() : PaymentDues =
        PaymentDues(
            description = description.orEmpty(),
            amount = amount.orEmpty()
        )
}
