/*
 * Converts a payment summary payload into PaymentSummary by mapping each state entry through
 * toPaymentState, treating a null list as empty. currency and currencyCode pass through and may be
 * null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.PaymentSummary

data class PaymentSummaryResponse(
    @SerializedName("estados")
    var states: List<PaymentStateResponse>?,
    @SerializedName("moneda")
    var currency: String?,
    @SerializedName("codigoMoneda")
    var currencyCode: String?
) {
    fun toPaymentSummary(): PaymentSummary {
        return PaymentSummary(
            (states ?: emptyList()).map { it.toPaymentState() },
            currency,
            currencyCode
        )
    }
}
