/*
 * Gson model of an affiliate debit reply: numeric code plus message.
 */
package payment.response

import com.google.gson.annotations.SerializedName

data class PaymentAffiliateDebitResponse(
    @SerializedName("codigoRespuesta") val responseCode: Int? = null,
    @SerializedName("mensaje") val message: String? = null,
)
