/*
 * Converts a payment payload into one Payment entity by combining a list of payment details, a
 * summary, a plan and the current payment method. Each nested part is converted by its own
 * response type. Absent parts stay null, missing strings become empty and a missing quota count
 * becomes 0.
 */
package app.response

import payment.response.PaymentMethodStateResponse
import payment.response.PaymentPlanResponse
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Payment

data class PaymentParentResponse(
    @SerializedName("pagos")
    val payments: List<PaymentResponse>? = null,
    @SerializedName("resumen")
    val summary: PaymentSummaryResponse? = null,
    @SerializedName("planPago")
    val paymentPlan: PaymentPlanResponse? = null,
    @SerializedName("medioPago")
    val paymentMethod: PaymentMethodStateResponse? = null,
    @SerializedName("codigoPlan")
    val planCode: String? = null,
    @SerializedName("numeroCuotas")
    val quotaNumber: Int? = null,
    @SerializedName("codigoMedioPagoActual")
    val currentPayMethodCode: String? = null
) {
    fun toPayment(): Payment {
        // Converts each payment entry to a detail, keeping the order. A null list gives an empty
        // one, which is then copied into an ArrayList for Payment.
        val responses = buildList { payments.orEmpty().map { add(it.toPaymentDetail()) } }
        val summary = summary?.toPaymentSummary()
        val paymentPlan = paymentPlan?.toPaymentPlan()
        val description = paymentMethod?.description.orEmpty()
        val code = paymentMethod?.code.orEmpty()
        val method = paymentMethod?.toPaymentMethod()
        return Payment(
            ArrayList(responses),
            summary,
            paymentPlan,
            method,
            description,
            code,
            planCode.orEmpty(),
            quotaNumber ?: 0,
            currentPayMethodCode.orEmpty()
        )
    }
}
