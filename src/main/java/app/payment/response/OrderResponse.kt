/*
 * Gson model of order details kept as nullable strings and copied into the Order entity.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.payment.entities.Order

data class OrderResponse(
    @SerializedName("monto")
    val amount: String? = null,
    @SerializedName("cuotas")
    val quota: String? = null,
    @SerializedName("moneda")
    val currency: String? = null,
    @SerializedName("numeroAutorizacion")
    val authorizationNumber: String? = null,
    @SerializedName("numeroReferencia")
    val referenceNumber: String? = null,
    @SerializedName("numeroPedido")
    val orderNumber: String? = null
) {
    /**
     * Copies each field one to one, so nulls stay null and nothing is parsed, and an amount such
     * as "12.50" reaches Order as the same string.
     */
    fun toOrder(): Order = Order(
        amount = amount,
        quota = quota,
        currency = currency,
        authorizationNumber = authorizationNumber,
        referenceNumber = referenceNumber,
        orderNumber = orderNumber
    )
}
