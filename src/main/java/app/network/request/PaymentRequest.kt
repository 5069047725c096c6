/*
 * Payment body nesting card, person, order and header request objects with a reference; all five
 * are non-null, though their inner fields are optional.
 */
package app.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentRequest (
    @SerializedName("tarjeta") val cardDataRequest: CardDataRequest,
    @SerializedName("titular") val personDataRequest: PersonDataRequest,
    @SerializedName("orden") val orderRequest: OrderRequest,
    @SerializedName("cabecera") val headerRequest: HeaderRequest,
    @SerializedName("referencia") val reference: String
)
