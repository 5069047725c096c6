/*
 * Gson body that attaches a SoatUserRequest user to the quote sent as cotizacion.
 */
package soat.quote.request

import com.google.gson.annotations.SerializedName

data class AddSoatClientRequest(
    @SerializedName("cotizacion")
    private val quoteId: String,
    @SerializedName("usuario")
    private val user: SoatUserRequest
)
