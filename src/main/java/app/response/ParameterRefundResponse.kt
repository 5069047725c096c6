/*
 * Carries the refund parameters, the attention places and the currency types, and turns both lists
 * into an AttentionConfig.
 */
package app.response

import app.model.AttentionConfig
import com.google.gson.annotations.SerializedName

data class ParameterRefundResponse(
    @SerializedName("lugaresAtencion")
    val placeAttention: List<PlaceAttentionResponse> = mutableListOf(),

    @SerializedName("tiposMoneda")
    val typeCurrency: List<CurrencyResponse> = mutableListOf(),
) {
    fun toDomain(): AttentionConfig {
        // Each element converts itself and the order is kept, so an empty list gives an empty
        // mutable list.
        return AttentionConfig(
            placesAttention = placeAttention.map { it.toPlaceAttention() }.toMutableList(),
            typeCurrency = typeCurrency.map { it.toCurrency() }.toMutableList()
        )
    }
}
