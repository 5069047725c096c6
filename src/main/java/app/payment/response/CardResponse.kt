/*
 * Gson model of card details that is mapped to the Card entity.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.payment.entities.Card

data class CardResponse(
    @SerializedName("numeroTarjeta")
    val cardNumber: String?,
    @SerializedName("tarjetaId")
    val cardId: String?,
    @SerializedName("marca")
    val brand: String?,
    @SerializedName("tipo")
    val type: String?
) {
    /**
     * Copies the fields unchanged, except that a null type becomes an empty string, so type null
     * gives a Card with type "".
     */
    fun toCard(): Card = Card(
        card = cardNumber,
        cardId = cardId,
        brand = brand,
        type = type.orEmpty()
    )
}
