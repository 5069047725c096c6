/*
 * Gson model of a payment plan, a title plus an optional detail, converted to PaymentPlan.
 */
package payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.payment.PaymentPlan

data class PaymentPlanResponse(
    @SerializedName("titulo") val title: String? = null,
    @SerializedName("detalle") val detail: PaymentPlanDetailResponse? = null
) {
    /**
     * A null detail stays null. Otherwise conversion runs through toPaymentPlanDetail and then
     * down to each installment.
     */
    fun toPaymentPlan(): PaymentPlan =
        PaymentPlan(
            title = title.orEmpty(),
            detail = detail?.toPaymentPlanDetail()
        )
}
