/*
 * Full payment payload grouping the order, result and card sub-models, each of which may be null.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("orden")
    val order: OrderResponse?,
    @SerializedName("resultado")
    val result: ResultResponse?,
    @SerializedName("tarjeta")
    val card: CardResponse?
)
