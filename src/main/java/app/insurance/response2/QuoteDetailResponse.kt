/*
 * Converts a quote payload into a QuoteDetail by handing each nested plan and the payment session
 * to its own mapper.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.PaymentSession
import com.seldetra.entities.ami.QuoteDetail

class QuoteDetailResponse(
    @SerializedName("ideCotizacion")
    val quoteId: String?,

    @SerializedName("rptaCalculoPrima")
    val plans: List<PlanResponse>,

    @SerializedName("paymentSession")
    val paymentSession: PaymentSessionResponse?
) {

    /**
     * Plans keep their order through toPlan, and a missing payment session becomes
     * PaymentSession() built from its default arguments.
     */
    fun toQuoteDetail(): QuoteDetail = QuoteDetail(
        id = quoteId.orEmpty(),
        plans = plans.map { it.toPlan() },
        paymentSession = paymentSession?.toPaymentSession() ?: PaymentSession()
    )
}
