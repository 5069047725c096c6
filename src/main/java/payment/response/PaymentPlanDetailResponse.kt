/*
 * Gson model of a payment plan's detail, with title, description, installment lines and a total,
 * mapped to the domain PaymentPlanDetail.
 */
package payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.payment.PaymentPlanDetail

data class PaymentPlanDetailResponse(
    @SerializedName("titulo") val title: String? = null,
    @SerializedName("descripcion") val description: String? = null,
    @SerializedName("cuotas") val dues: List<PaymentDueResponse>? = null,
    @SerializedName("total") val total: PaymentDueResponse? = null,
) {
    /**
     * A missing dues list yields an empty list, but a missing total stays null, so callers still
     * have to check total.
     */
    fun toPaymentPlanDetail() : PaymentPlanDetail =
        PaymentPlanDetail(
            title = title.orEmpty(),
            description = description.orEmpty(),
            dues = dues?.map { it.toPaymentDues() } ?: emptyList(),
            total = total?.toPaymentDues(),
        )
}
