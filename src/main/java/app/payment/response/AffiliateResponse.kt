/*
 * Gson model for a payload holding a result and a card, each nullable.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName

data class AffiliateResponse(
    @SerializedName("resultado")
    val result: ResultResponse?,
    @SerializedName("tarjeta")
    val card: CardResponse?
)
